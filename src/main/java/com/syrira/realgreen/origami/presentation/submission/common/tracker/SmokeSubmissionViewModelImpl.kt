/*
 * Validates a manually entered cigarette count and turns it into a SmokeTracker. The count comes
 * from a live submission preference, and every change to it re-evaluates whether the submit button
 * is enabled. Validity depends on the stored SMOKE measurement definition, whose range check
 * decides what counts as acceptable. provideTrackerMsOrNull uses the same check before it builds
 * either an update or a new entry.
 */
package com.syrira.realgreen.origami.presentation.submission.common.tracker

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.brisavio.models.tracker.SmokeTracker
import com.brisavio.models.tracker.Tracker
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

class SmokeSubmissionViewModelImpl(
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
    OrigamiTrackerType.SMOKE
) {

    /**
     * This live preference holds the count being entered and is read both reactively and directly.
     */
    private val smokeCigarettes: LivePreference<Int> = submissionSharedPreferencesRepository.getSmokeCigarettesAsLiveData()

    private val isButtonEnabled: LiveData<Boolean> =
        smokeCigarettes.map { isDataValid(it) }

    override fun isButtonEnabled(): LiveData<Boolean> {
        return isButtonEnabled
    }

    /**
     * The result is false when no SMOKE measurement exists or the count is null; otherwise the
     * count is widened to Double and checked with the measurement's own isInRange.
     */
    private fun isDataValid(smokeCigarettes: Int?): Boolean {
        return trackerMeasurementRepository
            .getMeasurementByTypeSynchronously(TrackerMeasurement.MeasurementType.SMOKE)
            ?.let { measurement -> smokeCigarettes?.let { measurement.isInRange(it.toDouble()) } } ?: false
    }

    /**
     * Because isDataValid is false for a null count, smokeCounter!! cannot fail here. Edit mode
     * updates the entry under its existing or a generated id, new entries are created for the
     * selected date, and invalid input returns null.
     */
    override fun provideTrackerMsOrNull(): Tracker? {
        val smokeCounter = smokeCigarettes.value
        return if (isDataValid(smokeCounter)) {
            if (isEditMode()) {
                SmokeTracker.updateManual(_selectedDate.value!!, smokeCounter!!, provideExtIdOrUUID())
            } else {
                SmokeTracker.createManual(_selectedDate.value!!, smokeCounter!!)
            }
        } else {
            null
        }
    }
}
