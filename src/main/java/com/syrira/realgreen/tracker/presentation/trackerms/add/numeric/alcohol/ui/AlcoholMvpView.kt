/*
 * Alcohol screen's view contract, adding nothing to the numeric-input view.
 */
package com.syrira.realgreen.tracker.presentation.trackerms.add.numeric.alcohol.ui

import com.syrira.realgreen.tracker.presentation.trackerms.add.numeric.base.ui.BaseNumericInputMvpView

interface AlcoholMvpView : BaseNumericInputMvpView
