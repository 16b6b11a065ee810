/*
 * Weight screen's view contract, adding nothing to the numeric base contract.
 */
package com.syrira.realgreen.tracker.presentation.trackerms.add.numeric.weight.ui

import com.syrira.realgreen.tracker.presentation.trackerms.add.numeric.base.ui.BaseNumericInputMvpView

interface WeightMvpView : BaseNumericInputMvpView
