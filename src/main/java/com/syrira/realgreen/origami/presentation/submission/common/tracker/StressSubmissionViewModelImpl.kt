/*
 * Backs the stress entry screen: it reads the stress level stored in submission preferences as
 * live data, enables the submit button only while that level lies between 1 and 5, and turns a
 * valid level into a STRESS TrackerData record. The selected date, the edit mode check and the id
 * helpers come from CommonViewModelImpl, which also receives the tracker type through its
 * constructor.
 */
package com.syrira.realgreen.origami.presentation.submission.common.tracker

import androidx.lifecycle.LiveData
import androidx.lifecycle.map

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

class StressSubmissionViewModelImpl(
    submissionSharedPreferencesRepository: SubmissionSharedPreferencesRepository,
    trackerRepository: TrackerRepository,
    greenDayRepository: GreenDayRepository,
    sharedPreferencesRepository: OrigamiSharedPreferencesRepository,
    liveSharedPreferencesRepository: LiveSharedPreferencesRepository,
    configurationRepository: ConfigurationRepository
) : CommonViewModelImpl(sharedPreferencesRepository, submissionSharedPreferencesRepository, liveSharedPreferencesRepository, trackerRepository, greenDayRepository, configurationRepository, OrigamiTrackerType.STRESS) {

    /**
     * Each change to the stored level re-runs the validity mapping below, so the button state
     * follows the preference.
     */
    private val stressLevel: LivePreference<Int> = submissionSharedPreferencesRepository.getStressLevelAsLiveData()

    private val isButtonEnabled: LiveData<Boolean> = stressLevel.map { isDataValid(it) }

    override fun isButtonEnabled(): LiveData<Boolean> = isButtonEnabled

    /**
     * Null counts as invalid, and the range is inclusive: 1 and 5 pass, while 0 and 6 fail.
     */
    private fun isDataValid(stressLevel: Int?): Boolean = stressLevel?.let { it in 1..5 } ?: false

    /**
     * Returns null unless the current level passes isDataValid. Both branches expect _selectedDate
     * to hold a value and mark the source as entered by the user.
     */
    override fun provideTrackerDataOrNull(): TrackerData? = stressLevel.value.takeIf(::isDataValid)?.let { value ->
        return if (isEditMode()) {
            // Edit mode carries the existing id onto the record. A new entry leaves id unset and
            // only gets an extId.
            return TrackerData().apply {
                id = provideIdOrNull()
                extId = provideExtIdOrUUID()
                dateKey = _selectedDate.value!!.toTrackerDateString()
                type = origamiTrackerType?.name
                source = Source().apply {
                    sourceType = Source.SourceType.USER.name
                }
                rating = value
            }
        } else {
            TrackerData().apply {
                extId = provideExtIdOrUUID()
                dateKey = _selectedDate.value!!.toTrackerDateString()
                type = origamiTrackerType?.name
                source = Source().apply {
                    sourceType = Source.SourceType.USER.name
                }
                rating = value
            }
        }
    }


}
