package com.syrira.realgreen.origami.repository

/**
 * Settings from fetchSettings are kept in memory. updateTrackerWizardSettingsIfNeeded reads only
 * that copy, so it works from stale or empty data unless a fetch has completed.
 */
interface UserSettingsRepository {

    /**
     * Fetches user settings from BE and stores them in memory.
     */
    fun fetchSettings()

    /**
     * Triggers update of tracker wizard settings based on the current settings which are saved in memory.
     * This method does not trigger fetching data from BE, it uses the already cached version (see fetchSettings).
     */
    fun updateTrackerWizardSettingsIfNeeded()

    /**
     * Removes previously stored tracker wizard settings, so the user can pass the Tracker Wizard again.
     */
    fun resetTrackerWizard()

    /**
     * Marks the tracker wizard tooltip on the dashboard as shown.
     */
    fun setTrackerWizardToolTipOnDashboardShown()

    fun setStepsInfoTipDismissed()

    fun setDashboardMainToolTipsShown()

    fun setDashboardRemindersToolTipsShown()

    fun resetDashboardToolTips()

    fun resetDashboardRemindersToolTips()
}
