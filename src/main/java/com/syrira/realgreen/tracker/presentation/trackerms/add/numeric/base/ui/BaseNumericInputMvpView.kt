/*
 * Declares the view contract numeric input screens share: the presenter pushes starting values in
 * and reads string/number pairs back.
 */
package com.syrira.realgreen.tracker.presentation.trackerms.add.numeric.base.ui

import com.syrira.realgreen.tracker.database.model.TrackerMeasurement
import com.syrira.realgreen.tracker.presentation.trackerms.add.base.ui.BaseTrackerMsMvpView

interface BaseNumericInputMvpView : BaseTrackerMsMvpView {
    fun initUiWithValues(initialValues: List<Pair<TrackerMeasurement.MeasurementType, Double?>>)
    fun provideTrackerValues(): List<Pair<String, Double>>
    /**
     * This no-op default is why BaseNumericInputActivity must pick a finishScreen explicitly.
     */
    override fun finishScreen() = Unit
}
