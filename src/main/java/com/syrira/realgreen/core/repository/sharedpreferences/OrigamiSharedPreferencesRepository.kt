/*
 * Declares the persistent user settings the app reads and writes. These include the selected date
 * and last dashboard update as strings, tooltip and wizard flags, auto-tracking and
 * device-connection flags, reminder switches with times as Long, and the selected tracker and time
 * frame names. Most settings come as a setter and getter pair. A few also have a remove method,
 * after which the getter returns its default again. The setters that take a nullable Boolean store
 * the default when given null rather than leaving the value unchanged.
 */
package com.syrira.realgreen.core.repository.sharedpreferences

/**
 * Origami [android.content.SharedPreferences] Repository
 */
interface OrigamiSharedPreferencesRepository {
    /**
     * Get selected date
     */
    fun getSelectedDate(): String

    /**
     * Set selected date
     */
    fun setSelectedDate(value: String?)

    /**
     * Get Dashboard last updated moment
     */
    fun getDashboardLastUpdatedMoment(): String

    /**
     * Set dashboard last updated moment
     */
    fun setDashboardLastUpdatedMoment(value: String?)

    /**
     * Remove dashboard last updated moment
     */
    fun removeDashboardLastUpdatedMoment()

    /**
     * Set green day program start day
     */
    fun setGreenDayProgramStartDay(value: String?)

    /**
     * Check if green day program start day is already set
     */
    fun containsGreenDayProgramStartDay(): Boolean

    /**
     * Set if steps info tip should be shown
     */
    fun setStepsInfoTipToShow(value: Boolean?)

    /**
     * The implementation reads this flag with a default of true, so the tooltips show until a
     * setter stores false.
     */
    fun setDashboardMainToolTipsToShow(value: Boolean?)
    fun isDashboardMainToolTipsToShow(): Boolean

    fun setDashboardRemindersToolTipsToShow(value: Boolean?)
    fun isDashboardRemindersToolTipsToShow(): Boolean

    fun setTrackerWizardOnDashboardToShow(value: Boolean?)
    fun isTrackerWizardOnDashboardToShow(): Boolean

    fun setTrackerWizardOnAddEntryToShow(value: Boolean?)
    fun isTrackerWizardOnAddEntryToShow(): Boolean

    /**
     * The implementation defaults this to false, while the sleep counterpart's default depends on
     * a build flag.
     */
    fun isStepsAutoTracked(): Boolean

    fun setSleepAutoTracked(isAutoTracked: Boolean)
    fun isSleepAutoTracked(): Boolean

    fun setStepsAutoTracked(isAutoTracked: Boolean)

    fun setDailyTrackingReminderOn(isReminderOn: Boolean)

    fun isDailyTrackingReminderOn(): Boolean

    fun setMedicationReminderOn(isReminderOn: Boolean)

    fun isMedicationReminderOn(): Boolean

    /**
     * Reminder times are epoch milliseconds. The implementation's default is 21:00 on the day its
     * companion object was first loaded.
     */
    fun getDailyTrackingReminderTime(): Long

    fun setDailyTrackingReminderTime(reminderTime: Long)

    fun getMedicationReminderTime(): Long

    fun setMedicationReminderTime(reminderTime: Long)

    fun setSleepReminderTime(reminderTime: Long)

    fun setSleepReminderOn(isReminderOn: Boolean)

    fun isSleepReminderOn(): Boolean

    fun getSleepReminderTime(): Long


    fun setGoogleFitConnected(isConnected: Boolean)
    fun setFitbitConnected(isConnected: Boolean)
    fun isGoogleFitConnected(): Boolean
    fun isFitBitConnected(): Boolean
    fun setSamsungHealthConnected(isConnected: Boolean)

    fun isSamsungHealthConnected(): Boolean

    /**
     * Only the steps and sleep auto-tracked flags count here; the device-connection flags play no
     * part.
     */
    fun anyAutomaticTrackerExist(): Boolean

    /**
     * selected tracker type name
     * **/
    fun getSelectedTrackerTypeName(): String
    /**
     * After removal, getSelectedTrackerTypeName returns its empty default.
     */
    fun removeSelectedTrackerTypeName()
    fun setSelectedTrackerTypeName(trackerTypeName: String)

    /**
     * selected timeframe type name
     */
    fun setSelectedTimeFrameTypeName(timeFrameTypeName: String)
    fun getSelectedTimeFrameTypeName(): String

    fun setSelectorShown(isShown: Boolean)
    fun isSelectorShown(): Boolean
    /**
     * After removal, isSelectorShown returns its default of false.
     */
    fun removeSelectorShown()


    /**
     * Returns null until a start day has been stored. Once set, the implementation's setter keeps
     * the value and ignores later writes.
     */
    fun getGreenDayProgramStartDay(): String?

    fun isStepsToBeTrackedWhenPossible(): Boolean

    /**
     * Stored as its own flag, separate from isStepsAutoTracked.
     */
    fun setStepsToBeTrackedWhenPossible(value: Boolean)
}
