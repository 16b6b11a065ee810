/*
 * Marks the blood glucose screen's view, adding nothing beyond the base numeric contract.
 */
package com.syrira.realgreen.tracker.presentation.trackerms.add.numeric.bloodglucose.ui

import com.syrira.realgreen.tracker.presentation.trackerms.add.numeric.base.ui.BaseNumericInputMvpView

interface BloodGlucoseMvpView : BaseNumericInputMvpView {
}
