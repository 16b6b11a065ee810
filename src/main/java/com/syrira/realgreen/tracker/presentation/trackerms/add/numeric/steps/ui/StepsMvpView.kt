/*
 * View contract for the steps screen, adding a request to sync steps immediately.
 */
package com.syrira.realgreen.tracker.presentation.trackerms.add.numeric.steps.ui

import com.syrira.realgreen.tracker.presentation.trackerms.add.numeric.base.ui.BaseNumericInputMvpView

interface StepsMvpView : BaseNumericInputMvpView {

    fun syncStepsRightNow()
}
