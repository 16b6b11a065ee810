/*
 * Backs the blood pressure entry screen by holding the starting systolic and diastolic readings
 * and turning the view's two inputs into a manual tracker. setInitialValues must run before
 * initUi, because initUi sends the stored values to the view as typed pairs, systolic first.
 * provideTrackerOrNull later reads the view's values back in that same order. It builds an update
 * tracker in edit mode and a new one otherwise. The reported tracker type starts as blood pressure
 * and can be replaced through setTrackerType.
 */
package com.syrira.realgreen.tracker.presentation.trackerms.add.numeric.bloodpressure.presenter

import com.brisavio.models.TrackerType
import com.brisavio.models.tracker.BloodPressureTracker
import com.brisavio.models.tracker.Tracker
import com.syrira.realgreen.tracker.database.model.TrackerMeasurement
import com.syrira.realgreen.tracker.presentation.base.repository.greendaytracker.GreenDayTrackerMsRepository
import com.syrira.realgreen.tracker.presentation.base.repository.greendaytracker.GreenDayTrackerRepository
import com.syrira.realgreen.tracker.presentation.edit.repository.LogEntriesRepository
import com.syrira.realgreen.tracker.presentation.trackerms.add.numeric.base.presenter.BaseNumericInputPresenter
import com.syrira.realgreen.tracker.presentation.trackerms.add.numeric.bloodpressure.ui.BloodPressureMvpView
import com.syrira.realgreen.tracker.presentation.trackerms.edit.model.getUnitAt
import com.syrira.realgreen.tracker.presentation.trackerms.edit.model.getValueAt

class BloodPressurePresenter(
    trackerMsRepository: GreenDayTrackerMsRepository,
    logEntriesRepository: LogEntriesRepository,
    trackerRepository: GreenDayTrackerRepository
) : BaseNumericInputPresenter<BloodPressureMvpView>(trackerMsRepository, logEntriesRepository, trackerRepository) {

    /**
     * Both starting values stay null until setInitialValues supplies them, and a null is passed on
     * unchanged to the view.
     */
    private var initialValueSystolic: Double? = null
    private var initialValueDiastolic: Double? = null
    /**
     * This backs trackerType, so the type the base presenter sees can be changed after
     * construction.
     */
    private var trackerTypeValue: TrackerType = TrackerType.BLOOD_PRESSURE

    override val trackerType: TrackerType get() = trackerTypeValue

    fun setTrackerType(trackerType: TrackerType) {
        trackerTypeValue = trackerType
    }

    /**
     * Entries made here are typed in by hand, which matches the createManual and updateManual
     * calls below.
     */
    override val isTrackerAutomatic = false

    /**
     * Returns null when the view supplies fewer than two values. Otherwise index 0 is read as systolic and
     * index 1 as diastolic, the same order initUi sends. Edit mode updates the entry keyed by
     * provideExtIdOrUUID; otherwise a new entry is created.
     */
    override fun provideTrackerOrNull(): Tracker? =
        if (mvpView.provideTrackerValues().isNullOrEmpty() || (mvpView.provideTrackerValues()?.size ?: 0) < 2) null
        else if (isEditMode()) {
            // For example, inputs of 120 and 80 give systolic 120 and diastolic 80, each with the
            // unit read at the same index.
            BloodPressureTracker.updateManual(
                selectedDate,
                mvpView.provideTrackerValues().getValueAt(0).toDouble(),
                mvpView.provideTrackerValues().getUnitAt(0),
                mvpView.provideTrackerValues().getValueAt(1).toDouble(),
                mvpView.provideTrackerValues().getUnitAt(1),
                provideExtIdOrUUID()
            )
        } else {
            BloodPressureTracker.createManual(
                selectedDate,
                mvpView.provideTrackerValues().getValueAt(0).toDouble(),
                mvpView.provideTrackerValues().getUnitAt(0),
                mvpView.provideTrackerValues().getValueAt(1).toDouble(),
                mvpView.provideTrackerValues().getUnitAt(1)
            )
        }

    /**
     * If setInitialValues has not run yet, both pairs go out with null values.
     */
    fun initUi() {
        val values: List<Pair<TrackerMeasurement.MeasurementType, Double?>> = listOf(
            TrackerMeasurement.MeasurementType.SYSTOLIC to initialValueSystolic,
            TrackerMeasurement.MeasurementType.DIASTOLIC to initialValueDiastolic
        )
        mvpView.initUiWithValues(values)
    }

    fun setInitialValues(initialValueSystolic: Double?, initialValueDiastolic: Double?) {
        this.initialValueSystolic = initialValueSystolic
        this.initialValueDiastolic = initialValueDiastolic
    }
}
