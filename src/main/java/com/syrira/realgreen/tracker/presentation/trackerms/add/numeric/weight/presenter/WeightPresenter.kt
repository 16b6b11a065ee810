/*
 * Presenter for manual weight entry, built on BaseNumericInputPresenter. The activity first stores
 * a starting value with setInitialValue, and initUi then pushes it to the view as one WEIGHT pair,
 * so that call order matters. provideTrackerOrNull reads the view's first pair back and builds a
 * WeightTracker from it. In edit mode it updates, using the id from provideExtIdOrUUID; otherwise
 * it creates a new one.
 */
package com.syrira.realgreen.tracker.presentation.trackerms.add.numeric.weight.presenter

import com.brisavio.models.TrackerType
import com.brisavio.models.tracker.Tracker
import com.brisavio.models.tracker.WeightTracker
import com.syrira.realgreen.tracker.database.model.TrackerMeasurement
import com.syrira.realgreen.tracker.presentation.base.repository.greendaytracker.GreenDayTrackerMsRepository
import com.syrira.realgreen.tracker.presentation.base.repository.greendaytracker.GreenDayTrackerRepository
import com.syrira.realgreen.tracker.presentation.edit.repository.LogEntriesRepository
import com.syrira.realgreen.tracker.presentation.trackerms.add.numeric.base.presenter.BaseNumericInputPresenter
import com.syrira.realgreen.tracker.presentation.trackerms.add.numeric.weight.ui.WeightMvpView

class WeightPresenter(
    trackerMsRepository: GreenDayTrackerMsRepository,
    logEntriesRepository: LogEntriesRepository,
    trackerRepository: GreenDayTrackerRepository
) : BaseNumericInputPresenter<WeightMvpView>(trackerMsRepository, logEntriesRepository, trackerRepository) {

    /**
     * Null leaves the input without a preset value.
     */
    private var initialValue: Double? = null

    override val isTrackerAutomatic: Boolean = false

    override fun provideTrackerOrNull(): Tracker? {
        // A null or empty list means nothing was entered, so no tracker is built.
        if (mvpView.provideTrackerValues().isNullOrEmpty()) {
            return null
        }
        // The pair's second element, the value, is passed before its first, the measurement type;
        // each provideTrackerValues call reads the view again.
        return if (isEditMode()) {
            WeightTracker.updateManual(
                selectedDate,
                mvpView.provideTrackerValues()[0].second,
                mvpView.provideTrackerValues()[0].first,
                provideExtIdOrUUID()
            )
        } else {
            WeightTracker.createManual(
                selectedDate,
                mvpView.provideTrackerValues()[0].second,
                mvpView.provideTrackerValues()[0].first
            )
        }
    }

    override var trackerType: TrackerType = TrackerType.WEIGHT

    fun initUi() {
        mvpView.initUiWithValues(
            listOf(Pair(TrackerMeasurement.MeasurementType.WEIGHT, initialValue))
        )
    }

    fun setInitialValue(initialValue: Double?) {
        this.initialValue = initialValue
    }
}
