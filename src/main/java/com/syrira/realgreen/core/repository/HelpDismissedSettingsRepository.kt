/*
 * Contract for reading and updating the dismissal state of the automatic tracking tip and wizards,
 * for syncing that state from remote and for clearing the wizards for auto-tracking users.
 */
package com.syrira.realgreen.core.repository

interface HelpDismissedSettingsRepository {
    fun isAutomaticTrackingInfoTipDismissed(): Boolean
    fun setAutomaticTrackingInfoTipDismissed()
    fun showAutomaticTrackingWizardAtDashboard(): Boolean
    fun showAutomaticTrackingWizardAtSubmission(): Boolean
    fun setAutomaticTrackingWizardAtDashboardShowed()
    fun setAutomaticTrackingWizardAtSubmissionShowed()
    fun fetchHelpDismissedSettings()
    fun saveIfNeededInfoAboutWizardForUser()
}
