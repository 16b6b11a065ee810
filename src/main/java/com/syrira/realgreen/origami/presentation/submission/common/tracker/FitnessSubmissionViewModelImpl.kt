/*
 * Builds the fitness entry for the submission screen from a single stored fitness level on a 1 to
 * 5 scale. The level is read as a live preference, and mapping it through isDataValid enables the
 * submit button. provideTrackerDataOrNull reads the current level once and returns a plain
 * TrackerData with the level as its rating, or null. Date, edit state and identifiers come from
 * CommonViewModelImpl, set up for the FITNESS type.
 */
package com.syrira.realgreen.origami.presentation.submission.common.tracker

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import com.brisavio.models.trackerdata.Source
import com.brisavio.models.trackerdata.TrackerData
import com.syrira.realgreen.core.repository.sharedpreferences.OrigamiSharedPreferencesRepository
import com.syrira.realgreen.core.util.date.toTrackerDateString
import com.syrira.realgreen.origami.arc.sharedpreferencies.LivePreference
import com.syrira.realgreen.origami.model.OrigamiTrackerType
import com.syrira.realgreen.origami.presentation.submission.common.CommonViewModelImpl
import com.syrira.realgreen.origami.repository.ConfigurationRepository
import com.syrira.realgreen.origami.repository.GreenDayRepository
import com.syrira.realgreen.origami.repository.LiveSharedPreferencesRepository
import com.syrira.realgreen.origami.repository.SubmissionSharedPreferencesRepository
import com.syrira.realgreen.origami.repository.TrackerRepository

class FitnessSubmissionViewModelImpl(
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
        OrigamiTrackerType.FITNESS
) {

    private val fitnessLevel: LivePreference<Int> = submissionSharedPreferencesRepository.getFitnessLevelAsLiveData()


    /**
     * Emits a new enabled state each time the stored level changes.
     */
    private val isButtonEnabled = Transformations.map(fitnessLevel) { level ->
        isDataValid(level)
    }!!

    override fun isButtonEnabled(): LiveData<Boolean> = isButtonEnabled

    /**
     * A null level fails because a null Int is never in the range, and 0 or 6 also fail.
     */
    private fun isDataValid(fitnessLevel: Int?): Boolean {
        return fitnessLevel in 1..5
    }

    override fun provideTrackerDataOrNull(): TrackerData? {
        val level = fitnessLevel.value

        return if (isDataValid(level)) {
            // Only the edit branch copies the existing id, while both branches set extId from
            // provideExtIdOrUUID.
            if (isEditMode()) {
                TrackerData().apply {
                    id = provideIdOrNull()
                    extId = provideExtIdOrUUID()
                    // A selected date must exist, since this line throws if it is null.
                    dateKey = _selectedDate.value!!.toTrackerDateString()
                    type = origamiTrackerType?.name
                    source = Source().apply {
                        sourceType = Source.SourceType.USER.name
                    }
                    // The validated level, from 1 to 5, is stored in the generic rating field.
                    rating = level
                }
            } else {
                TrackerData().apply {
                    extId = provideExtIdOrUUID()
                    dateKey = _selectedDate.value!!.toTrackerDateString()
                    type = origamiTrackerType?.name
                    source = Source().apply {
                        sourceType = Source.SourceType.USER.name
                    }
                    rating = level
                }
            }
        } else {
            null
        }
    }
}
