/*
 * Backs the blood pressure form, where systolic and diastolic readings are kept as separate live
 * preferences and each is checked against its own stored measurement. combineLatest joins the two
 * streams so the submit button reflects both readings together. isDataValid requires every reading
 * and measurement to be present and each reading to be in its own range. provideTrackerMsOrNull
 * repeats that check before building a BloodPressureTracker with a value and unit for each side.
 * isEditMode from CommonViewModelImpl decides whether the tracker updates an entry or creates a
 * new one.
 */
package com.syrira.realgreen.origami.presentation.submission.common.tracker

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.brisavio.models.tracker.BloodPressureTracker
import com.brisavio.models.tracker.Tracker
import com.syrira.realgreen.core.repository.sharedpreferences.OrigamiSharedPreferencesRepository
import com.syrira.realgreen.origami.arc.livedata.combineLatest
import com.syrira.realgreen.origami.model.OrigamiTrackerType
import com.syrira.realgreen.origami.presentation.submission.common.CommonViewModelImpl
import com.syrira.realgreen.origami.repository.ConfigurationRepository
import com.syrira.realgreen.origami.repository.GreenDayRepository
import com.syrira.realgreen.origami.repository.LiveSharedPreferencesRepository
import com.syrira.realgreen.origami.repository.SubmissionSharedPreferencesRepository
import com.syrira.realgreen.origami.repository.TrackerMeasurementRepository
import com.syrira.realgreen.origami.repository.TrackerRepository
import com.syrira.realgreen.tracker.database.model.TrackerMeasurement

class BloodPressureSubmissionViewModelImpl(
    private val trackerMeasurementRepository: TrackerMeasurementRepository,
    submissionSharedPreferencesRepository: SubmissionSharedPreferencesRepository,
    trackerRepository: TrackerRepository,
    greenDayRepository: GreenDayRepository,
    sharedPreferencesRepository: OrigamiSharedPreferencesRepository,
    liveSharedPreferencesRepository: LiveSharedPreferencesRepository,
    configurationRepository: ConfigurationRepository
) : CommonViewModelImpl(
    sharedPreferencesRepository,
    submissionSharedPreferencesRepository,
    liveSharedPreferencesRepository,
    trackerRepository,
    greenDayRepository,
    configurationRepository,
    OrigamiTrackerType.BLOOD_PRESSURE
) {

    /**
     * The two readings come from separate preference entries and are validated against the
     * SYSTOLIC and DIASTOLIC measurement types.
     */
    private val systolic: LiveData<Double> =
        submissionSharedPreferencesRepository.getBloodPressureSystolicAsLiveData()
    private val diastolic: LiveData<Double> =
        submissionSharedPreferencesRepository.getBloodPressureDiastolicAsLiveData()

    /**
     * The pair's first element is systolic and its second is diastolic; this order must match the
     * parameters of isDataValid.
     */
    override fun isButtonEnabled(): LiveData<Boolean> =
        combineLatest(systolic, diastolic).map { pair ->
            isDataValid(pair.first, pair.second)
        }

    /**
     * All four parts must be present: both measurement records and both readings. Each reading
     * must also fall in its own range. For example, an in-range systolic with a null diastolic
     * gives false, which disables the button.
     */
    private fun isDataValid(systolic: Double?, diastolic: Double?): Boolean {
        val systolicCriteria = trackerMeasurementRepository.getMeasurementByTypeSynchronously(
            TrackerMeasurement.MeasurementType.SYSTOLIC
        )
        val diastolicCriteria = trackerMeasurementRepository.getMeasurementByTypeSynchronously(
            TrackerMeasurement.MeasurementType.DIASTOLIC
        )
        return systolicCriteria != null &&
                diastolicCriteria != null &&
                systolic != null &&
                diastolic != null &&
                systolicCriteria.isInRange(systolic) &&
                diastolicCriteria.isInRange(diastolic)
    }

    override fun provideTrackerMsOrNull(): Tracker? {
        val systolicValue = systolic.value
        val diastolicValue = diastolic.value
        // Each unit is read from its own measurement record, the same records that give the ranges
        // in isDataValid, so each value is paired with the unit of its own type.
        val systolicUnit = trackerMeasurementRepository.getMeasurementByTypeSynchronously(
            TrackerMeasurement.MeasurementType.SYSTOLIC
        )?.unit
        val diastolicUnit = trackerMeasurementRepository.getMeasurementByTypeSynchronously(
            TrackerMeasurement.MeasurementType.DIASTOLIC
        )?.unit
        // A true result guarantees both readings and both measurement records are non-null, which
        // the value !! calls below rely on.
        return if (!isDataValid(systolicValue,  diastolicValue)) {
            null
        } else if (isEditMode()) {
            // Arguments go in the order systolic value, systolic unit, diastolic value, diastolic
            // unit, with the id from provideExtIdOrUUID last when updating.
            BloodPressureTracker.updateManual(
                _selectedDate.value!!,
                systolicValue!!,
                systolicUnit!!,
                diastolicValue!!,
                diastolicUnit!!,
                provideExtIdOrUUID()
            )
        } else {
            BloodPressureTracker.createManual(
                _selectedDate.value!!,
                systolicValue!!,
                systolicUnit!!,
                diastolicValue!!,
                diastolicUnit!!
            )
        }
    }
}
