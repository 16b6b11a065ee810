/*
 * Declares observable settings. Fourteen methods return a LivePreference typed as Boolean for
 * on/off flags, Long for reminder times, or String for dates. Two methods return plain LiveData
 * for the selected tracker type and time frame. Callers observe these values instead of reading
 * preferences once.
 */
package com.syrira.realgreen.origami.repository

import androidx.lifecycle.LiveData
import com.syrira.realgreen.origami.arc.sharedpreferencies.LivePreference
import com.syrira.realgreen.origami.model.OrigamiTrackerType
import com.syrira.realgreen.origami.presentation.details.chart.model.TimeFrameType

interface LiveSharedPreferencesRepository {
    fun isFitBitConnectedAsLiveData(): LivePreference<Boolean>
    fun isDailyTrackingReminderOnAsLiveData(): LivePreference<Boolean>
    fun getDailyTrackingReminderTimeAsLiveData(): LivePreference<Long>
    fun isMedicationReminderOnAsLiveData(): LivePreference<Boolean>
    fun getMedicationReminderTimeAsLiveData(): LivePreference<Long>
    fun isSleepReminderOnAsLiveData(): LivePreference<Boolean>
    fun getSleepReminderTimeAsLiveData(): LivePreference<Long>
    fun isSleepAutoTrackedAsLiveData(): LivePreference<Boolean>
    fun isStepsAutoTrackedAsLiveData(): LivePreference<Boolean>
    fun isSamsungHealthConnectedAsLiveData(): LivePreference<Boolean>
    fun isStepsInfoTipToShowAsLiveData(): LivePreference<Boolean>
    fun getGreenDayProgramStartDayAsLiveData(): LivePreference<String>
    fun getSelectedDateAsLiveData(): LivePreference<String>
    /**
     * The value is nullable, so observers must handle the case where no tracker is selected.
     */
    fun getSelectedTrackerTypeAsLiveData(): LiveData<OrigamiTrackerType?>
    fun getSelectedTimeFrameTypeAsLiveData(): LiveData<TimeFrameType>
    fun isSelectorShown(): LivePreference<Boolean>
}
