/*
 * Builds the alcohol tracker entry from the single numeric value the view reports, and seeds that
 * view with an optional starting value. It plugs into the shared numeric-input presenter, which
 * decides when to call provideTrackerOrNull and where the result goes.
 */
package com.syrira.realgreen.tracker.presentation.trackerms.add.numeric.alcohol.presenter

import com.brisavio.models.TrackerType
import com.brisavio.models.tracker.AlcoholTracker
import com.brisavio.models.tracker.Tracker
import com.syrira.realgreen.tracker.database.model.TrackerMeasurement
import com.syrira.realgreen.tracker.presentation.base.repository.greendaytracker.GreenDayTrackerMsRepository
import com.syrira.realgreen.tracker.presentation.base.repository.greendaytracker.GreenDayTrackerRepository
import com.syrira.realgreen.tracker.presentation.edit.repository.LogEntriesRepository
import com.syrira.realgreen.tracker.presentation.trackerms.add.numeric.alcohol.ui.AlcoholMvpView
import com.syrira.realgreen.tracker.presentation.trackerms.add.numeric.base.presenter.BaseNumericInputPresenter

class AlcoholPresenter(
    trackerMsRepository: GreenDayTrackerMsRepository, logEntriesRepository: LogEntriesRepository,
    trackerRepository: GreenDayTrackerRepository
) : BaseNumericInputPresenter<AlcoholMvpView>(trackerMsRepository, logEntriesRepository, trackerRepository) {

    override var trackerType = TrackerType.ALCOHOL
    override val isTrackerAutomatic = false
    /**
     * Set by the activity before initUi runs; null leaves the input without a starting value.
     */
    var initialValue: Double? = null

    /**
     * Returns null if the view has no value, which makes the base presenter drop the save. With
     * extId set it rebuilds the entry under that extId, otherwise it creates a new one. The value
     * is truncated by toInt, so 2.7 becomes 2.
     */
    override fun provideTrackerOrNull(): Tracker? {
        return if (mvpView.provideTrackerValues().isEmpty()) {
            null
        } else if (isEditMode()) AlcoholTracker.updateManual(
            selectedDate,
            mvpView.provideTrackerValues()[0].second.toInt(),
            provideExtIdOrUUID()
        )
        else AlcoholTracker.createManual(selectedDate, mvpView.provideTrackerValues()[0].second.toInt())
    }

    /**
     * Sends exactly one ALCOHOL pair, matching the view's use of only the first element.
     */
    fun initUi() {
        val values = mutableListOf<Pair<TrackerMeasurement.MeasurementType, Double?>>()
        values.add(TrackerMeasurement.MeasurementType.ALCOHOL to initialValue)
        mvpView.initUiWithValues(values)
    }

}
