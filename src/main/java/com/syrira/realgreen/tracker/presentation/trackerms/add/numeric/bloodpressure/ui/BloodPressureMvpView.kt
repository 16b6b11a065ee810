/*
 * Blood pressure view contract that adds nothing to the base numeric input view.
 */
package com.syrira.realgreen.tracker.presentation.trackerms.add.numeric.bloodpressure.ui

import com.syrira.realgreen.tracker.presentation.trackerms.add.numeric.base.ui.BaseNumericInputMvpView

interface BloodPressureMvpView : BaseNumericInputMvpView
