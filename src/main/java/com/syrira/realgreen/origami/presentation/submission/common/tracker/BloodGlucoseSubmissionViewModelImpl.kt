/*
 * Backs the fasting blood glucose form by enabling submission only while the stored reading lies
 * in the range of the stored FASTING_GLUCOSE measurement. On submit it builds a
 * BloodGlucoseTracker from the reading. That measurement record supplies both the allowed range
 * and the unit attached to the tracker. isButtonEnabled and provideTrackerMsOrNull share
 * isDataValid. isEditMode from CommonViewModelImpl picks between an update that carries
 * provideExtIdOrUUID and a fresh manual entry.
 */
package com.syrira.realgreen.origami.presentation.submission.common.tracker

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.brisavio.models.tracker.BloodGlucoseTracker
import com.brisavio.models.tracker.Tracker
import com.syrira.realgreen.core.repository.sharedpreferences.OrigamiSharedPreferencesRepository
import com.syrira.realgreen.origami.model.OrigamiTrackerType
import com.syrira.realgreen.origami.presentation.submission.common.CommonViewModelImpl
import com.syrira.realgreen.origami.repository.ConfigurationRepository
import com.syrira.realgreen.origami.repository.GreenDayRepository
import com.syrira.realgreen.origami.repository.LiveSharedPreferencesRepository
import com.syrira.realgreen.origami.repository.SubmissionSharedPreferencesRepository
import com.syrira.realgreen.origami.repository.TrackerMeasurementRepository
import com.syrira.realgreen.origami.repository.TrackerRepository
import com.syrira.realgreen.tracker.database.model.TrackerMeasurement

class BloodGlucoseSubmissionViewModelImpl(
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
    OrigamiTrackerType.BLOOD_GLUCOSE
) {

    /**
     * Fasting glucose reading from submission shared preferences; it is the only input this form
     * checks.
     */
    private val fastingGlucose: LiveData<Double> =
        submissionSharedPreferencesRepository.getBloodGlucoseFastingAsLiveData()

    override fun isButtonEnabled(): LiveData<Boolean> =
        fastingGlucose.map(::isDataValid)

    /**
     * A missing measurement record or a null reading counts as invalid. Otherwise the reading must
     * pass the record's isInRange, and the record is fetched again on each call.
     */
    private fun isDataValid(fastingGlucose: Double?): Boolean {
        val criteria = trackerMeasurementRepository.getMeasurementByTypeSynchronously(
            TrackerMeasurement.MeasurementType.FASTING_GLUCOSE
        )
        return criteria != null && fastingGlucose != null && criteria.isInRange(fastingGlucose)
    }

    override fun provideTrackerMsOrNull(): Tracker? {
        val fastingGlucoseValue = fastingGlucose.value
        // The unit is taken from the same measurement record that defines the valid range, so the
        // stored value and its unit come from one source.
        val criteria = trackerMeasurementRepository.getMeasurementByTypeSynchronously(
            TrackerMeasurement.MeasurementType.FASTING_GLUCOSE
        )
        val unit = criteria?.unit
        // Invalid input yields null instead of a tracker. After this check the reading is known to
        // be non-null, which the !! below relies on. _selectedDate must also hold a value, or its
        // !! throws.
        return if (!isDataValid(fastingGlucoseValue)) {
            null
        } else if (isEditMode()) {
            BloodGlucoseTracker.updateManual(
                _selectedDate.value!!,
                fastingGlucoseValue!!,
                unit!!,
                provideExtIdOrUUID()
            )
        } else {
            BloodGlucoseTracker.createManual(
                _selectedDate.value!!,
                fastingGlucoseValue!!,
                unit!!
            )
        }
    }
}
