/*
 * Handles a manual steps submission, checking the entered count against the STEPS measurement
 * range to enable the submit button. Saving does not use the base class path. Instead it writes
 * the count into a manual steps bucket, asks for a steps sync, clears the dashboard's last-updated
 * moment, and navigates back. The bucket is created or updated depending on edit mode and is keyed
 * by an external id and the selected date.
 */
package com.syrira.realgreen.origami.presentation.submission.common.tracker

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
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
import com.syrira.realgreen.origami.repository.steps.ManualStepsBucketRepository
import com.syrira.realgreen.tracker.database.model.TrackerMeasurement

class StepsSubmissionViewModelImpl(
    private val manualStepsBucketRepository: ManualStepsBucketRepository,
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
    OrigamiTrackerType.STEPS
) {

    /**
     * The entered step count, stored as a live submission preference.
     */
    private val stepsCount: LivePreference<Int> = submissionSharedPreferencesRepository.getStepsCountAsLiveData()

    private val isButtonEnabled: LiveData<Boolean> =
        stepsCount.map { isDataValid(it) }

    override fun isButtonEnabled(): LiveData<Boolean> {
        return isButtonEnabled
    }

    /**
     * This returns false when the STEPS measurement is missing or the count is null, so an empty
     * field keeps the button disabled.
     */
    private fun isDataValid(stepsCount: Int?): Boolean {
        return trackerMeasurementRepository
            .getMeasurementByTypeSynchronously(TrackerMeasurement.MeasurementType.STEPS)
            ?.let { measurement -> stepsCount?.let { measurement.isInRange(it.toDouble()) } } ?: false
    }

    /**
     * Both the step count and the selected date must be non-null when this runs, or the !! throws
     * before anything is written. The bucket write comes before the sync request, and navigation
     * back is the last step, after the dashboard timestamp is removed.
     */
    public override fun saveTracker() {
        manualStepsBucketRepository.createOrUpdateBucket(
            stepsCount.value!!,
            isEditMode(),
            provideExtIdOrUUID(),
            _selectedDate.value!!
        )

        shouldSyncSteps.requestNavigation()
        sharedPreferencesRepository.removeDashboardLastUpdatedMoment()
        shouldGoBack.requestNavigation()
    }
}
