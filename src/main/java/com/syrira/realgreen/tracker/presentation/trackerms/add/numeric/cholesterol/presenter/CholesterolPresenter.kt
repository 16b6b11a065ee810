/*
 * Builds a cholesterol tracker from the one value the view reports, and seeds the view with a
 * starting value. In edit mode it updates the existing entry, and otherwise it creates a new one.
 * The hosting activity must call setInitialValue before initUi, because initUi reads the stored
 * field. provideTrackerOrNull overrides a hook of the base numeric presenter and reads the view's
 * values each time it runs.
 */
package com.syrira.realgreen.tracker.presentation.trackerms.add.numeric.cholesterol.presenter

import com.brisavio.models.TrackerType
import com.brisavio.models.tracker.CholesterolTracker
import com.brisavio.models.tracker.Tracker
import com.syrira.realgreen.tracker.database.model.TrackerMeasurement
import com.syrira.realgreen.tracker.presentation.base.repository.greendaytracker.GreenDayTrackerMsRepository
import com.syrira.realgreen.tracker.presentation.base.repository.greendaytracker.GreenDayTrackerRepository
import com.syrira.realgreen.tracker.presentation.edit.repository.LogEntriesRepository
import com.syrira.realgreen.tracker.presentation.trackerms.add.numeric.base.presenter.BaseNumericInputPresenter
import com.syrira.realgreen.tracker.presentation.trackerms.add.numeric.cholesterol.ui.CholesterolMvpView

class CholesterolPresenter(trackerMsRepository: GreenDayTrackerMsRepository, logEntriesRepository: LogEntriesRepository,  trackerRepository: GreenDayTrackerRepository) :
    BaseNumericInputPresenter<CholesterolMvpView>(trackerMsRepository, logEntriesRepository, trackerRepository) {

    /**
     * Stays null until setInitialValue runs, and also when the activity received no start value.
     */
    private var initialValue: Double? = null
    /**
     * Nothing in this class sets this to true, so isTrackerAutomatic reports false.
     */
    private var trackerAutomatic = false
    override var trackerType: TrackerType = TrackerType.CHOLESTEROL

    override val isTrackerAutomatic: Boolean get() = trackerAutomatic

    override fun provideTrackerOrNull(): Tracker? {
        // An empty list means the view had no valid value, so no tracker is built.
        if (mvpView!!.provideTrackerValues().isNullOrEmpty()) return null

        if (isEditMode()) {
            // Only the first pair is used: its Double (second) is the value and its String (first)
            // comes next, plus the ext id or UUID identifying the entry being edited.
            return CholesterolTracker.updateManual(
                selectedDate,
                mvpView!!.provideTrackerValues().get(0).second,
                mvpView!!.provideTrackerValues().get(0).first,
                provideExtIdOrUUID())
        } else {
            return CholesterolTracker.createManual(
                selectedDate,
                mvpView!!.provideTrackerValues().get(0).second,
                mvpView!!.provideTrackerValues().get(0).first)
        }
    }

    fun initUi() {
        // The view gets exactly one TOTAL_CHOLESTEROL pair, and a null initialValue is passed on
        // unchanged.
        val initialValues = listOf(Pair(TrackerMeasurement.MeasurementType.TOTAL_CHOLESTEROL, initialValue))
        mvpView!!.initUiWithValues(initialValues)
    }

    fun setInitialValue(initialValue: Double?) {
        this.initialValue = initialValue
    }

}
