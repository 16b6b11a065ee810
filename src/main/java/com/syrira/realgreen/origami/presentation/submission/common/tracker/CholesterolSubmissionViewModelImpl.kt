/*
 * Backs the total cholesterol form by enabling submission only while the stored reading lies
 * within the range of the stored TOTAL_CHOLESTEROL measurement. On submit it turns the reading
 * into a CholesterolTracker. The same measurement record gives both the allowed range and the unit
 * recorded with the value. isButtonEnabled maps the live reading through isDataValid, and
 * provideTrackerMsOrNull runs the same check before building. In edit mode, decided by
 * CommonViewModelImpl, the tracker is an update carrying provideExtIdOrUUID; otherwise it is
 * created fresh.
 */
package com.syrira.realgreen.origami.presentation.submission.common.tracker

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.brisavio.models.tracker.CholesterolTracker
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

class CholesterolSubmissionViewModelImpl(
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
    OrigamiTrackerType.CHOLESTEROL
) {

    /**
     * Total cholesterol reading from submission shared preferences; each change recomputes the
     * button state.
     */
    private val totalCholesterol: LiveData<Double> =
        submissionSharedPreferencesRepository.getCholesterolTotalAsLiveData()

    override fun isButtonEnabled(): LiveData<Boolean> =
        totalCholesterol.map(::isDataValid)

    /**
     * The measurement record is fetched on every call. The result is false when the record or the
     * reading is null, and otherwise follows the record's isInRange.
     */
    private fun isDataValid(totalCholesterol: Double?): Boolean {
        val criteria = trackerMeasurementRepository.getMeasurementByTypeSynchronously(
            TrackerMeasurement.MeasurementType.TOTAL_CHOLESTEROL
        )
        return criteria != null && totalCholesterol != null && criteria.isInRange(totalCholesterol)
    }

    override fun provideTrackerMsOrNull(): Tracker? {
        val totalCholesterolValue = totalCholesterol.value
        // The unit comes from the measurement record that also sets the valid range, so the
        // tracker stores the value with that record's unit.
        val criteria = trackerMeasurementRepository.getMeasurementByTypeSynchronously(
            TrackerMeasurement.MeasurementType.TOTAL_CHOLESTEROL
        )
        val unit = criteria?.unit
        // After this check the reading is known to be non-null, which the !! below depends on.
        // _selectedDate must be set or its !! throws.
        return if (!isDataValid(totalCholesterolValue)) {
            null
        } else if (isEditMode()) {
            CholesterolTracker.updateManual(
                _selectedDate.value!!,
                totalCholesterolValue!!,
                unit!!,
                provideExtIdOrUUID()
            )
        } else {
            CholesterolTracker.createManual(
                _selectedDate.value!!,
                totalCholesterolValue!!,
                unit!!
            )
        }
    }

}
