package com.syrira.realgreen.origami.repository

import androidx.lifecycle.LiveData
import com.syrira.realgreen.origami.arc.sharedpreferencies.LivePreference
import com.syrira.realgreen.origami.model.OrigamiTrackerType
import com.syrira.realgreen.origami.presentation.details.chart.model.TimeFrameType

/**
 * Exposes stored preferences as observable values so that observers react to changes.
 */
interface LiveSharedPreferencesRepository {
    val isFitBitConnectedAsLiveData: LivePreference<Boolean>
    val isDailyTrackingReminderOnAsLiveData: LivePreference<Boolean>
    val dailyTrackingReminderTimeAsLiveData: LivePreference<Long>
    val isMedicationReminderOnAsLiveData: LivePreference<Boolean>
    val medicationReminderTimeAsLiveData: LivePreference<Long>
    val isSleepReminderOnAsLiveData: LivePreference<Boolean>
    val sleepReminderTimeAsLiveData: LivePreference<Long>
    val isSleepAutoTrackedAsLiveData: LivePreference<Boolean>
    val isStepsAutoTrackedAsLiveData: LivePreference<Boolean>
    val isSamsungHealthConnectedAsLiveData: LivePreference<Boolean>
    val isStepsInfoTipToShowAsLiveData: LivePreference<Boolean>
    val greenDayProgramStartDayAsLiveData: LivePreference<String>
    val selectedDateAsLiveData: LivePreference<String>
    /**
     * The selected tracker type and time frame are plain LiveData, so this interface offers
     * callers no way to set them.
     */
    val selectedTrackerTypeAsLiveData: LiveData<OrigamiTrackerType>
    val selectedTimeFrameTypeAsLiveData: LiveData<TimeFrameType>
    val isSelectorShown: LivePreference<Boolean>
}
