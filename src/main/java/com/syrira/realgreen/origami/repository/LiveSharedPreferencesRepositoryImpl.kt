/*
 * Exposes settings stored in preferences as observable values: each method asks
 * LiveSharedPreferences for a typed LivePreference under a fixed key with a default. Two methods
 * pass the stored string through Transformations.map to turn a saved name into an
 * OrigamiTrackerType or TimeFrameType. The class holds no state of its own, so every call builds a
 * fresh request from the key and default.
 */
package com.syrira.realgreen.origami.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import com.syrira.realgreen.core.repository.sharedpreferences.OrigamiSharedPreferencesRepositoryImpl
import com.syrira.realgreen.core.util.date.toTrackerDateString
import com.syrira.realgreen.origami.arc.sharedpreferencies.LivePreference
import com.syrira.realgreen.origami.arc.sharedpreferencies.LiveSharedPreferences
import com.syrira.realgreen.origami.model.OrigamiTrackerType
import com.syrira.realgreen.origami.presentation.details.chart.model.TimeFrameType
import org.joda.time.DateTime

class LiveSharedPreferencesRepositoryImpl(private val liveSharedPreferences: LiveSharedPreferences) : LiveSharedPreferencesRepository {

    /**
     * The default comes from DateTime.now() on each call, so with nothing stored an observer gets
     * today's date in the toTrackerDateString format, and a later call can give a different
     * default.
     */
    override fun getGreenDayProgramStartDayAsLiveData(): LivePreference<String> {
        return liveSharedPreferences.getString(
            KEY_GREEN_DAY_PROGRAM_START_DAY,
            DateTime.now().toTrackerDateString()
        )
    }

    override fun getSelectedDateAsLiveData(): LivePreference<String> {
        return liveSharedPreferences.getString(
            KEY_SELECTED_DATE,
            DateTime.now().toTrackerDateString()
        )
    }

    /**
     * Returns the raw value under the dismissed key, which is true when nothing has been stored.
     */
    override fun isStepsInfoTipToShowAsLiveData(): LivePreference<Boolean> = liveSharedPreferences.getBoolean("automatic_tracking_info_tip_dismissed", true)
    override fun isStepsAutoTrackedAsLiveData(): LivePreference<Boolean> = liveSharedPreferences.getBoolean("auto_tracked_steps", false)
    /**
     * This default is a constant on OrigamiSharedPreferencesRepositoryImpl, so changing that
     * constant also changes what this LiveData reports before any value is saved.
     */
    override fun isSleepAutoTrackedAsLiveData(): LivePreference<Boolean> = liveSharedPreferences.getBoolean("auto_tracked_sleep", OrigamiSharedPreferencesRepositoryImpl.SLEEP_AUTO_TRACKED_DEFAULT)
    override fun isDailyTrackingReminderOnAsLiveData(): LivePreference<Boolean> = liveSharedPreferences.getBoolean("reminder_daily_tracking_is_on", false)
    /**
     * The default time is read from a constant on OrigamiSharedPreferencesRepositoryImpl, and the
     * medication and sleep reminder times below do the same.
     */
    override fun getDailyTrackingReminderTimeAsLiveData(): LivePreference<Long> = liveSharedPreferences.getLong("reminder_daily_tracking_time", OrigamiSharedPreferencesRepositoryImpl.KEY_REMINDER_DAILY_TRACKING_TIME_DEFAULT)
    override fun isMedicationReminderOnAsLiveData(): LivePreference<Boolean> = liveSharedPreferences.getBoolean("reminder_medication_is_on", false)
    override fun getMedicationReminderTimeAsLiveData(): LivePreference<Long> = liveSharedPreferences.getLong("reminder_medication_time", OrigamiSharedPreferencesRepositoryImpl.KEY_REMINDER_MEDICATION_TIME_DEFAULT)
    override fun isSleepReminderOnAsLiveData(): LivePreference<Boolean> = liveSharedPreferences.getBoolean("reminder_sleep_is_on", false)
    override fun getSleepReminderTimeAsLiveData(): LivePreference<Long> = liveSharedPreferences.getLong("reminder_sleep_time", OrigamiSharedPreferencesRepositoryImpl.KEY_REMINDER_SLEEP_TIME_DEFAULT)
    override fun isFitBitConnectedAsLiveData(): LivePreference<Boolean> = liveSharedPreferences.getBoolean("fitbit_opt_in_status", false)
    override fun isSamsungHealthConnectedAsLiveData(): LivePreference<Boolean> = liveSharedPreferences.getBoolean("key_samsung_health_opt_in_status", false)

    /**
     * getByName runs again on each string the preference emits. With nothing stored it receives
     * the empty default, and the nullable result type lets it report no tracker.
     */
    override fun getSelectedTrackerTypeAsLiveData(): LiveData<OrigamiTrackerType?> = Transformations.map(
        liveSharedPreferences.getString(
            "selected_tracker_type_name",
            ""
        )
    ) {
        OrigamiTrackerType.getByName(it)
    }

    /**
     * With nothing stored, getByName receives "WEEK", so observers start on that time frame. The
     * result type is non-null.
     */
    override fun getSelectedTimeFrameTypeAsLiveData(): LiveData<TimeFrameType> = Transformations.map(
        liveSharedPreferences.getString(
            "selected_time_frame_type_name",
            "WEEK"
        )
    ) {
        TimeFrameType.getByName(it)
    }

    /**
     * The key comes from the companion object and the default is false.
     */
    override fun isSelectorShown(): LivePreference<Boolean> = liveSharedPreferences.getBoolean(KEY_SELECTOR_SHOWN, false)

    /**
     * Only three keys are named constants here. Every other key is an inline literal in its
     * method.
     */
    companion object {
        private const val KEY_GREEN_DAY_PROGRAM_START_DAY = "key_green_day_program_start_day"
        private const val KEY_SELECTED_DATE = "key_selected_date"
        private const val KEY_SELECTOR_SHOWN = "selector_shown"
    }
}
