/*
 * Stores user settings in one SharedPreferences instance, each under a fixed key from the
 * companion object, and reads each one back with a default when its key is absent. Getters read
 * the store directly. Every write goes through the private helpers at the bottom, which open a
 * fresh editor and call apply, so a getter called right after a setter sees the new value. Some
 * settings follow extra rules: the program start day is written only once, nullable Boolean
 * setters store the default instead of nothing, and the automatic-tracker check combines two
 * flags.
 */
package com.syrira.realgreen.core.repository.sharedpreferences

import android.content.SharedPreferences

import com.brisavio.api.sdk.BuildConfig
import com.syrira.realgreen.core.util.date.toTrackerDateString
import com.syrira.realgreen.core.util.date.toTrackerDateTimeString

import org.joda.time.DateTime

/**
 * Origami [android.content.SharedPreferences] Repository implementation
 */
class OrigamiSharedPreferencesRepositoryImpl(
    private val sharedPreferences: SharedPreferences
) : OrigamiSharedPreferencesRepository {

    /**
     * The key strings identify values already on the device. Renaming one makes its getter fall
     * back to the default, losing the stored setting.
     */
    companion object {
        const val KEY_SELECTED_DATE = "key_selected_date"
        private const val KEY_DASHBOARD_MAIN_TOOLTIPS_TO_SHOW = "dashboard_main_tooltips_shown"
        private const val KEY_DASHBOARD_REMINDERS_TOOLTIPS_TO_SHOW =
            "dashboard_reminders_tooltips_shown"
        private const val KEY_TRACKER_WIZARD_ON_DASHBOARD_TO_SHOW =
            "tracker_wizard_on_dashboard_shown"
        private const val KEY_TRACKER_WIZARD_ON_ADD_ENTRY_TO_SHOW =
            "tracker_wizard_on_add_entry_shown"
        const val KEY_DASHBOARD_LAST_UPDATED_DATE = "key_dashboard_last_updated_date"

        const val KEY_STEPS_INFO_TIP_TO_SHOW = "automatic_tracking_info_tip_dismissed"
        const val STEPS_INFO_TIP_TO_SHOW_DEFAULT = true

        const val DASHBOARD_NO_GREENDAY_UPDATES_THRESHOLD_IN_MINUTES = 10

        const val KEY_STEPS_AUTO_TRACKED = "auto_tracked_steps"
        const val KEY_SLEEP_AUTO_TRACKED = "auto_tracked_sleep"
        const val KEY_REMINDER_DAILY_TRACKING_IS_ON = "reminder_daily_tracking_is_on"
        const val KEY_REMINDER_DAILY_TRACKING_IS_ON_DEFAULT = false

        const val KEY_GOOGLE_FIT_OPT_IN = "google_fit_opt_in_status"
        private const val KEY_GOOGLE_FIT_OPT_IN_DEFAULT = false
        const val KEY_FITBIT_OPT_IN = "fitbit_opt_in_status"
        const val KEY_FITBIT_OPT_IN_DEFAULT = false

        const val KEY_SAMSUNG_HEALTH_OPT_IN = "key_samsung_health_opt_in_status"
        const val KEY_SAMSUNG_HEALTH_OPT_IN_DEFAULT = false

        const val STEPS_AUTO_TRACKED_DEFAULT = false

        /**
         * This is a val rather than a const because it depends on a build flag. It is false when
         * FEATURE_ENABLED_MICROPHONE_TURN_OFF is set and true otherwise, and it is fixed once the
         * companion object loads.
         */
        val SLEEP_AUTO_TRACKED_DEFAULT =
            if (BuildConfig.FEATURE_ENABLED_MICROPHONE_TURN_OFF) false else true

        const val KEY_SELECTED_TRACKER_TYPE_NAME = "selected_tracker_type_name"
        const val KEY_SELECTED_TRACKER_TYPE_NAME_DEFAULT = ""
        const val KEY_SELECTED_TIME_FRAME_TYPE_NAME = "selected_time_frame_type_name"
        /**
         * getSelectedTimeFrameTypeName returns this name when nothing has been stored.
         */
        const val KEY_SELECTED_TIME_FRAME_TYPE_NAME_DEFAULT = "WEEK"
        const val KEY_SELECTOR_SHOWN = "selector_shown"
        const val KEY_SELECTOR_SHOWN_DEFAULT = false

        private const val KEY_MEDICATIONS_COUNT = "phr_medications_counter"

        private const val DASHBOARD_MAIN_TOOLTIPS_TO_SHOW_DEFAULT = true
        private const val DASHBOARD_REMINDERS_TOOLTIPS_TO_SHOW_DEFAULT = true
        private const val TRACKER_WIZARD_ON_DASHBOARD_TO_SHOW_DEFAULT = true
        private const val TRACKER_WIZARD_ON_ADD_ENTRY_TO_SHOW_DEFAULT = true
        const val KEY_STEPS_TO_BE_TRACKED_WHEN_POSSIBLE = "steps_detection_server_value"

        private const val KEY_STEPS_TO_BE_TRACKED_WHEN_POSSIBLE_DEFAULT = false

        const val KEY_REMINDER_DAILY_TRACKING_TIME = "reminder_daily_tracking_time"
        /**
         * Evaluated once, when the companion object first loads: midnight of that day in the
         * default time zone, then set to hour 21. If the class loads at 10:00, the default is
         * 21:00 of that same day. It does not move forward to later days while the process lives.
         */
        val KEY_REMINDER_DAILY_TRACKING_TIME_DEFAULT = DateTime.
                now().withTimeAtStartOfDay().withHourOfDay(21).millis

        const val KEY_REMINDER_MEDICATION_IS_ON = "reminder_medication_is_on"
        const val KEY_REMINDER_MEDICATION_IS_ON_DEFAULT = false


        const val KEY_REMINDER_MEDICATION_TIME = "reminder_medication_time"
        /**
         * Computed the same way as the daily tracking default, so both reminders default to the
         * same instant.
         */
        val KEY_REMINDER_MEDICATION_TIME_DEFAULT = DateTime.
                now().withTimeAtStartOfDay().withHourOfDay(21).millis


        const val KEY_REMINDER_SLEEP_TIME = "reminder_sleep_time"
        /**
         * Also computed once at load, so all three reminder defaults share the 21:00 instant.
         */
        val KEY_REMINDER_SLEEP_TIME_DEFAULT = DateTime.
                now().withTimeAtStartOfDay().withHourOfDay(21).millis


        const val KEY_REMINDER_SLEEP_IS_ON = "reminder_sleep_is_on"
        const val KEY_REMINDER_SLEEP_IS_ON_DEFAULT = false

        const val KEY_GREEN_DAY_PROGRAM_START_DAY = "key_green_day_program_start_day"
    }

    override fun getDashboardLastUpdatedMoment(): String {
        // With no stored value, the default is one hour before the current time, formatted by
        // toTrackerDateTimeString. A first read therefore reports an update an hour ago.
        return sharedPreferences.getString(KEY_DASHBOARD_LAST_UPDATED_DATE, DateTime.now().minusHours(1).toTrackerDateTimeString())!!
    }

    override fun setDashboardLastUpdatedMoment(value: String?) {
        // Passing null to SharedPreferences.Editor.putString removes the key, so a null value has
        // the same effect as removeDashboardLastUpdatedMoment.
        putString(KEY_DASHBOARD_LAST_UPDATED_DATE, value)
    }

    override fun removeDashboardLastUpdatedMoment() {
        remove(KEY_DASHBOARD_LAST_UPDATED_DATE)
    }

    override fun setGreenDayProgramStartDay(value: String?) {
        // Write-once: only the first stored value sticks, and no method in this class removes the
        // key. If the first call passes null, putString removes the key instead of storing it, so
        // contains stays false and a later call can still set the day.
        if (!containsGreenDayProgramStartDay()) {
            putString(KEY_GREEN_DAY_PROGRAM_START_DAY, value)
        }
    }

    override fun containsGreenDayProgramStartDay(): Boolean =
        contains(KEY_GREEN_DAY_PROGRAM_START_DAY)


    override fun setStepsInfoTipToShow(value: Boolean?) {
        // Null stores true rather than skipping the write, so passing null turns the tip back on.
        putBoolean(KEY_STEPS_INFO_TIP_TO_SHOW, value ?: STEPS_INFO_TIP_TO_SHOW_DEFAULT)
    }

    override fun isDashboardMainToolTipsToShow(): Boolean {
        return sharedPreferences.getBoolean(
            KEY_DASHBOARD_MAIN_TOOLTIPS_TO_SHOW,
            DASHBOARD_MAIN_TOOLTIPS_TO_SHOW_DEFAULT
        )
    }

    /**
     * As with the other nullable setters, null writes the default true, so it turns the tooltips
     * back on rather than leaving them unchanged.
     */
    override fun setDashboardMainToolTipsToShow(value: Boolean?) {
        putBoolean(
            KEY_DASHBOARD_MAIN_TOOLTIPS_TO_SHOW,
            value ?: DASHBOARD_MAIN_TOOLTIPS_TO_SHOW_DEFAULT
        )
    }

    override fun isDashboardRemindersToolTipsToShow(): Boolean {
        return sharedPreferences.getBoolean(
            KEY_DASHBOARD_REMINDERS_TOOLTIPS_TO_SHOW,
            DASHBOARD_REMINDERS_TOOLTIPS_TO_SHOW_DEFAULT
        )
    }

    override fun setDashboardRemindersToolTipsToShow(value: Boolean?) {
        putBoolean(
            KEY_DASHBOARD_REMINDERS_TOOLTIPS_TO_SHOW,
            value ?: DASHBOARD_REMINDERS_TOOLTIPS_TO_SHOW_DEFAULT
        )
    }

    override fun setTrackerWizardOnDashboardToShow(value: Boolean?) {
        putBoolean(
            KEY_TRACKER_WIZARD_ON_DASHBOARD_TO_SHOW,
            value ?: TRACKER_WIZARD_ON_DASHBOARD_TO_SHOW_DEFAULT
        )
    }

    override fun isTrackerWizardOnDashboardToShow(): Boolean {
        return sharedPreferences.getBoolean(
            KEY_TRACKER_WIZARD_ON_DASHBOARD_TO_SHOW,
            TRACKER_WIZARD_ON_DASHBOARD_TO_SHOW_DEFAULT
        )
    }

    override fun setTrackerWizardOnAddEntryToShow(value: Boolean?) {
        putBoolean(
            KEY_TRACKER_WIZARD_ON_ADD_ENTRY_TO_SHOW,
            value ?: TRACKER_WIZARD_ON_ADD_ENTRY_TO_SHOW_DEFAULT
        )
    }

    override fun isTrackerWizardOnAddEntryToShow(): Boolean {
        return sharedPreferences.getBoolean(
            KEY_TRACKER_WIZARD_ON_ADD_ENTRY_TO_SHOW,
            TRACKER_WIZARD_ON_ADD_ENTRY_TO_SHOW_DEFAULT
        )
    }

    override fun isStepsAutoTracked(): Boolean {
        return sharedPreferences.getBoolean(
            KEY_STEPS_AUTO_TRACKED,
            STEPS_AUTO_TRACKED_DEFAULT
        );
    }

    /**
     * On a fresh install this returns SLEEP_AUTO_TRACKED_DEFAULT, so the result depends on the
     * build flag until a value is stored.
     */
    override fun isSleepAutoTracked(): Boolean {
        return sharedPreferences.getBoolean(
            KEY_SLEEP_AUTO_TRACKED,
            SLEEP_AUTO_TRACKED_DEFAULT
        );
    }

    override fun setStepsAutoTracked(isAutoTracked: Boolean) {
        putBoolean(KEY_STEPS_AUTO_TRACKED, isAutoTracked);
    }

    override fun setSleepAutoTracked(isAutoTracked: Boolean) {
        putBoolean(KEY_SLEEP_AUTO_TRACKED, isAutoTracked);
    }



    /**
     * The default is computed on every call, so with nothing stored each read returns the current
     * day formatted by toTrackerDateString.
     */
    override fun getSelectedDate(): String =
        sharedPreferences.getString(KEY_SELECTED_DATE, DateTime.now().toTrackerDateString())!!

    override fun setSelectedDate(value: String?) {
        // A null value removes the key, after which getSelectedDate returns today again.
        putString(KEY_SELECTED_DATE, value)
    }


    override fun setDailyTrackingReminderOn(isReminderOn: Boolean) {
        putBoolean(KEY_REMINDER_DAILY_TRACKING_IS_ON, isReminderOn);
    }

    override fun setMedicationReminderOn(isReminderOn: Boolean) {
        putBoolean(KEY_REMINDER_MEDICATION_IS_ON, isReminderOn);
    }

    override fun isDailyTrackingReminderOn(): Boolean {
        return sharedPreferences.getBoolean(
            KEY_REMINDER_DAILY_TRACKING_IS_ON,
            KEY_REMINDER_DAILY_TRACKING_IS_ON_DEFAULT
        );
    }

    override fun isMedicationReminderOn(): Boolean {
        return sharedPreferences.getBoolean(
            KEY_REMINDER_MEDICATION_IS_ON,
            KEY_REMINDER_MEDICATION_IS_ON_DEFAULT
        );
    }

    /**
     * Returns the fixed 21:00 default until setDailyTrackingReminderTime stores a value.
     */
    override fun getDailyTrackingReminderTime(): Long {
        return sharedPreferences.getLong(
            KEY_REMINDER_DAILY_TRACKING_TIME,
            KEY_REMINDER_DAILY_TRACKING_TIME_DEFAULT
        );
    }

    override fun setDailyTrackingReminderTime(reminderTime: Long) {
        putLong(KEY_REMINDER_DAILY_TRACKING_TIME, reminderTime)
    }

    override fun getMedicationReminderTime(): Long {
        return sharedPreferences.getLong(
            KEY_REMINDER_MEDICATION_TIME,
            KEY_REMINDER_MEDICATION_TIME_DEFAULT
        );
    }

    override fun setMedicationReminderTime(reminderTime: Long) {
        putLong(KEY_REMINDER_MEDICATION_TIME, reminderTime)
    }

    override fun setSleepReminderTime(reminderTime: Long) {
        putLong(KEY_REMINDER_SLEEP_TIME, reminderTime)
    }

    override fun setSleepReminderOn(isReminderOn: Boolean) {
        putBoolean(KEY_REMINDER_SLEEP_IS_ON, isReminderOn);
    }

    override fun isSleepReminderOn(): Boolean {
        return sharedPreferences.getBoolean(
            KEY_REMINDER_SLEEP_IS_ON,
            KEY_REMINDER_SLEEP_IS_ON_DEFAULT
        );
    }

    /**
     * Reads the same way as the other reminder times, falling back to the shared 21:00 default.
     */
    override fun getSleepReminderTime(): Long {
        return sharedPreferences.getLong(
            KEY_REMINDER_SLEEP_TIME,
            KEY_REMINDER_SLEEP_TIME_DEFAULT
        );
    }

    override fun setGoogleFitConnected(isConnected: Boolean) {
        putBoolean(KEY_GOOGLE_FIT_OPT_IN, isConnected)
    }

    override fun setFitbitConnected(isConnected: Boolean) {
        putBoolean(KEY_FITBIT_OPT_IN, isConnected)
    }

    override fun setSamsungHealthConnected(isConnected: Boolean) {
        putBoolean(KEY_SAMSUNG_HEALTH_OPT_IN, isConnected)
    }

    override fun isGoogleFitConnected(): Boolean {
        return sharedPreferences.getBoolean(
            KEY_GOOGLE_FIT_OPT_IN,
            KEY_GOOGLE_FIT_OPT_IN_DEFAULT
        )
    }

    override fun isFitBitConnected(): Boolean {
        return sharedPreferences.getBoolean(
            KEY_FITBIT_OPT_IN,
            KEY_FITBIT_OPT_IN_DEFAULT
        )
    }

    override fun isSamsungHealthConnected(): Boolean {
        return sharedPreferences.getBoolean(
            KEY_SAMSUNG_HEALTH_OPT_IN,
            KEY_SAMSUNG_HEALTH_OPT_IN_DEFAULT
        )
    }

    override fun anyAutomaticTrackerExist(): Boolean {
        // Auto-tracking counts as present when either flag is true. With the build flag off and
        // nothing stored, sleep defaults to true, so this returns true even though steps were
        // never set.
        return isSleepAutoTracked() || isStepsAutoTracked()
    }

    /**
     * The elvis returns the default if getString yields null, so the caller always receives a
     * non-null String.
     */
    override fun getSelectedTrackerTypeName(): String =
        sharedPreferences.getString(
            KEY_SELECTED_TRACKER_TYPE_NAME,
            KEY_SELECTED_TRACKER_TYPE_NAME_DEFAULT
        ) ?: KEY_SELECTED_TRACKER_TYPE_NAME_DEFAULT

    /**
     * After removal the getter returns the default, the same as before any selection was stored.
     */
    override fun removeSelectedTrackerTypeName() = remove(KEY_SELECTED_TRACKER_TYPE_NAME)

    override fun setSelectedTrackerTypeName(trackerTypeName: String) {
        putString(KEY_SELECTED_TRACKER_TYPE_NAME, trackerTypeName)
    }

    override fun setSelectedTimeFrameTypeName(timeFrameTypeName: String) {
        putString(KEY_SELECTED_TIME_FRAME_TYPE_NAME, timeFrameTypeName)
    }

    /**
     * Returns "WEEK" until a name is stored, and the elvis guards against a null from getString.
     */
    override fun getSelectedTimeFrameTypeName(): String =
        sharedPreferences.getString(
            KEY_SELECTED_TIME_FRAME_TYPE_NAME,
            KEY_SELECTED_TIME_FRAME_TYPE_NAME_DEFAULT
        ) ?: KEY_SELECTED_TIME_FRAME_TYPE_NAME_DEFAULT

    override fun setSelectorShown(isShown: Boolean) {
        putBoolean(KEY_SELECTOR_SHOWN, isShown)
    }

    override fun isSelectorShown(): Boolean {
        return sharedPreferences.getBoolean(
            KEY_SELECTOR_SHOWN,
            KEY_SELECTOR_SHOWN_DEFAULT
        )
    }

    /**
     * After removal isSelectorShown returns false, the default.
     */
    override fun removeSelectorShown() = remove(KEY_SELECTOR_SHOWN)


    override fun getGreenDayProgramStartDay(): String? =
        sharedPreferences.getString(KEY_GREEN_DAY_PROGRAM_START_DAY, null)

    override fun isStepsToBeTrackedWhenPossible(): Boolean {
        return sharedPreferences.getBoolean(
            KEY_STEPS_TO_BE_TRACKED_WHEN_POSSIBLE,
            KEY_STEPS_TO_BE_TRACKED_WHEN_POSSIBLE_DEFAULT
        )
    }

    override fun setStepsToBeTrackedWhenPossible(value: Boolean) {
        putBoolean(KEY_STEPS_TO_BE_TRACKED_WHEN_POSSIBLE, value)
    }

    private fun contains(key: String) = sharedPreferences.contains(key)

    /**
     * Every helper opens its own editor and calls apply. The in-memory values change at once and
     * the disk write happens later. Two setter calls are committed separately, not as one batch.
     */
    private fun remove(key: String) = sharedPreferences.edit().remove(key).apply()

    private fun putString(key: String, value: String?) =
        sharedPreferences.edit().putString(key, value).apply()

    private fun putBoolean(key: String, value: Boolean) =
        sharedPreferences.edit().putBoolean(key, value).apply()


    /**
     * Used only for reminder times, which are stored as epoch milliseconds.
     */
    private fun putLong(key: String, value: Long) =
        sharedPreferences.edit().putLong(key, value).apply()
}
