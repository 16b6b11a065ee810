/*
 * View contract for the smoke screen that adds nothing to BaseNumericInputMvpView.
 */
package com.syrira.realgreen.tracker.presentation.trackerms.add.numeric.smoke.ui

import com.syrira.realgreen.tracker.presentation.trackerms.add.numeric.base.ui.BaseNumericInputMvpView

interface SmokeMvpView : BaseNumericInputMvpView
