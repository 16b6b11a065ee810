/*
 * Backs the weight entry screen. It watches the weight held in submission preferences and enables
 * the submit button only when a WEIGHT measurement is configured and the value falls inside that
 * measurement's range. A valid value becomes a manual WeightTracker. The range and the unit both
 * come from the stored WEIGHT measurement, which is read synchronously on every check.
 */
package com.syrira.realgreen.origami.presentation.submission.common.tracker

import androidx.lifecycle.LiveData
import androidx.lifecycle.map

import com.brisavio.models.tracker.Tracker
import com.brisavio.models.tracker.WeightTracker
import com.syrira.realgreen.core.repository.sharedpreferences.OrigamiSharedPreferencesRepository
import com.syrira.realgreen.origami.arc.sharedpreferencies.LivePreference
import com.syrira.realgreen.origami.model.OrigamiTrackerType
import com.syrira.realgreen.origami.presentation.submission.common.CommonViewModelImpl
import com.syrira.realgreen.origami.repository.ConfigurationRepository
import com.syrira.realgreen.origami.repository.GreenDayRepository
import com.syrira.realgreen.origami.repository.LiveSharedPreferencesRepository
import com.syrira.realgreen.origami.repository.SubmissionSharedPreferencesRepository
import com.syrira.realgreen.origami.repository.TrackerMeasurementRepository
import com.syrira.realgreen.origami.repository.TrackerRepository
import com.syrira.realgreen.tracker.database.model.TrackerMeasurement

class WeightSubmissionViewModelImpl(
    private val trackerMeasurementRepository: TrackerMeasurementRepository,
    submissionSharedPreferencesRepository: SubmissionSharedPreferencesRepository,
    trackerRepository: TrackerRepository,
    greenDayRepository: GreenDayRepository,
    sharedPreferencesRepository: OrigamiSharedPreferencesRepository,
    liveSharedPreferencesRepository: LiveSharedPreferencesRepository,
    configurationRepository: ConfigurationRepository
) : CommonViewModelImpl(sharedPreferencesRepository, submissionSharedPreferencesRepository, liveSharedPreferencesRepository, trackerRepository, greenDayRepository, configurationRepository, OrigamiTrackerType.WEIGHT) {

    private val weight: LivePreference<Int> = submissionSharedPreferencesRepository.getWeightAsLiveData()

    /**
     * Each change in weight triggers a synchronous repository lookup through isDataValid.
     */
    private val isButtonEnabled: LiveData<Boolean> = weight.map { isDataValid(it) }

    override fun isButtonEnabled(): LiveData<Boolean> = isButtonEnabled

    /**
     * Returns false when no WEIGHT measurement exists or the weight is null. Otherwise the integer
     * is widened to a double, so 72 becomes 72.0, and checked with the measurement's isInRange.
     */
    private fun isDataValid(weight: Int?): Boolean =
        trackerMeasurementRepository.getMeasurementByTypeSynchronously(TrackerMeasurement.MeasurementType.WEIGHT)?.let { measurement ->
            weight?.let { measurement.isInRange(it.toDouble()) } ?: false
        } ?: false

    /**
     * The unit is read before validation. The value is used only after isDataValid passes, and the
     * builders below expect the unit and _selectedDate to be non-null.
     */
    override fun provideTrackerMsOrNull(): Tracker? = weight.value.let { value ->
        val measurementUnit: String? =
            trackerMeasurementRepository.getMeasurementByTypeSynchronously(TrackerMeasurement.MeasurementType.WEIGHT)?.unit

        return value.takeIf(::isDataValid)?.let {
            // Edit mode calls updateManual with the existing or generated extId. Otherwise
            // createManual builds a new entry without one.
            return if (isEditMode()) WeightTracker.updateManual(
                _selectedDate.value!!,
                value!!.toDouble(),
                measurementUnit!!,
                extId = provideExtIdOrUUID()
            ) else WeightTracker.createManual(
                _selectedDate.value!!,
                value!!.toDouble(),
                measurementUnit!!
            )
        }
    }


}
