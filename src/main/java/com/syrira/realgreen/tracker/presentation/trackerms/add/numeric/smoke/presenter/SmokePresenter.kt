/*
 * Builds a manual smoke entry from the single number typed on the smoke screen. The entry is
 * created new, or rebuilt as an update when the screen is in edit mode. When the view reports no
 * values, no entry is built. The start value must be stored with setInitialValue before initUi
 * runs, because initUi sends that value to the view as the screen's one SMOKE measurement.
 */
package com.syrira.realgreen.tracker.presentation.trackerms.add.numeric.smoke.presenter

import com.brisavio.models.TrackerType
import com.brisavio.models.tracker.SmokeTracker
import com.brisavio.models.tracker.Tracker
import com.syrira.realgreen.tracker.database.model.TrackerMeasurement
import com.syrira.realgreen.tracker.presentation.base.repository.greendaytracker.GreenDayTrackerMsRepository
import com.syrira.realgreen.tracker.presentation.base.repository.greendaytracker.GreenDayTrackerRepository
import com.syrira.realgreen.tracker.presentation.edit.repository.LogEntriesRepository
import com.syrira.realgreen.tracker.presentation.trackerms.add.numeric.base.presenter.BaseNumericInputPresenter
import com.syrira.realgreen.tracker.presentation.trackerms.add.numeric.smoke.ui.SmokeMvpView

class SmokePresenter(
    trackerMsRepository: GreenDayTrackerMsRepository,
    logEntriesRepository: LogEntriesRepository,
    trackerRepository: GreenDayTrackerRepository
) : BaseNumericInputPresenter<SmokeMvpView>(
    trackerMsRepository,
    logEntriesRepository,
    trackerRepository
) {

    /**
     * Stays null until setInitialValue is called, and only initUi reads it.
     */
    private var initialValue: Double? = null

    override var trackerType: TrackerType = TrackerType.SMOKE
    override val isTrackerAutomatic = false

    /**
     * Only the first pair from the view is used, and its Double is cut to an Int by toInt, so 3.9
     * becomes 3.
     */
    override fun provideTrackerOrNull(): Tracker? {
        val trackerValues = mvpView.provideTrackerValues()

        return if (trackerValues.isEmpty()) {
            null
        } else if (isEditMode()) {
            SmokeTracker.updateManual(
                selectedDate,
                trackerValues[0].second.toInt(),
                provideExtIdOrUUID()
            )
        } else {
            SmokeTracker.createManual(
                selectedDate,
                trackerValues[0].second.toInt()
            )
        }
    }

    /**
     * Reads initialValue, so it shows nothing useful unless setInitialValue ran first, as
     * SmokeActivity.onCreate does.
     */
    fun initUi() {
        val initialValuesList = listOf(
            Pair(
                TrackerMeasurement.MeasurementType.SMOKE,
                initialValue
            )
        )

        mvpView.initUiWithValues(initialValuesList)
    }

    fun setInitialValue(initialValue: Double?) {
        this.initialValue = initialValue
    }
}
