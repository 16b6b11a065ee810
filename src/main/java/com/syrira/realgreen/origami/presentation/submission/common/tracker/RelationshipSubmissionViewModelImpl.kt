/*
 * Builds the relationship entry for the submission screen from one stored level on a 1 to 3 scale.
 * It overrides provideTrackerMsOrNull and returns a Tracker built by RelationshipTracker's factory
 * methods, rather than filling TrackerData fields itself. The same range check enables the submit
 * button and gates creation of the tracker.
 */
package com.syrira.realgreen.origami.presentation.submission.common.tracker

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import com.brisavio.models.tracker.RelationshipTracker
import com.brisavio.models.tracker.Tracker
import com.syrira.realgreen.core.repository.sharedpreferences.OrigamiSharedPreferencesRepository
import com.syrira.realgreen.origami.arc.sharedpreferencies.LivePreference
import com.syrira.realgreen.origami.model.OrigamiTrackerType
import com.syrira.realgreen.origami.presentation.submission.common.CommonViewModelImpl
import com.syrira.realgreen.origami.repository.ConfigurationRepository
import com.syrira.realgreen.origami.repository.GreenDayRepository
import com.syrira.realgreen.origami.repository.LiveSharedPreferencesRepository
import com.syrira.realgreen.origami.repository.SubmissionSharedPreferencesRepository
import com.syrira.realgreen.origami.repository.TrackerRepository

class RelationshipSubmissionViewModelImpl(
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
        OrigamiTrackerType.RELATIONSHIP
) {

    private val relationshipLevel: LivePreference<Int> = submissionSharedPreferencesRepository.getRelationshipLevelAsLiveData()


    /**
     * Re-evaluated whenever the stored level changes, and a null level disables the button.
     */
    private val isButtonEnabled = Transformations.map(relationshipLevel) { level ->
        isDataValid(level)
    }!!

    override fun isButtonEnabled(): LiveData<Boolean> = isButtonEnabled

    private fun isDataValid(relationshipLevel: Int?): Boolean {
        // The range here is 1..3, not 1..5, so a level of 4 is rejected.
        return relationshipLevel in 1..3
    }

    override fun provideTrackerMsOrNull(): Tracker? {
        val level = relationshipLevel.value

        return if (isDataValid(level)) {
            if (isEditMode()) {
                // level!! cannot throw once isDataValid has passed, because null fails the range,
                // but the selected date must be set or its !! throws. Editing passes the extId so
                // the update targets the existing entry, while creation takes only the date and
                // level.
                RelationshipTracker.updateManual(_selectedDate.value!!, level!!, provideExtIdOrUUID())
            } else {
                RelationshipTracker.createManual(_selectedDate.value!!, level!!)
            }
        } else {
            null
        }
    }
}
