/*
 * Keeps tooltip and wizard visibility flags in step between local shared preferences and one
 * remote map stored under a single user-setting key. Each change reads the whole remote map, edits
 * one or two entries, and writes the whole map back, so other entries are sent back as they were
 * read. The dismiss methods clear the local flag first and then update the remote map. The reset
 * methods change only the remote map, and fetchSettings copies remote Boolean values into local
 * preferences. Remote failures are logged and never undo local changes.
 */
package com.syrira.realgreen.origami.repository

import com.brisavio.remote.services.UserSettingsService
import com.syrira.realgreen.core.repository.sharedpreferences.OrigamiSharedPreferencesRepository
import com.syrira.realgreen.core.tool.L
import com.syrira.realgreen.core.util.withDefaultSchedulers

class UserSettingsRepositoryImpl(
    private val userSettingsService: UserSettingsService,
    private val sharedPreferencesRepository: OrigamiSharedPreferencesRepository
) :
    UserSettingsRepository {

    /**
     * Keys inside the remote map; each local flag is read and written through its own preference
     * method rather than through these strings.
     */
    companion object {
        private const val KEY_AUTOMATIC_TRACKING_INFO_TO_SHOW = "automaticTrackingInfo"
        private const val KEY_GUIDED_TOOLTIP_TO_SHOW = "showTrackerDashboardGuidedTooltip-Android"
        private const val KEY_AUTOMATIC_TRACKING_DASHBOARD_WIZARD_TO_SHOW =
            "showAutomaticTrackerDashboardWizard-Android"
        private const val KEY_AUTOMATIC_TRACKING_ADD_ENTRY_WIZARD_TO_SHOW =
            "showAutomaticTrackerSubmissionWizard-Android"
        private const val KEY_GUIDED_REMINDERS_TOOLTIP_TO_SHOW =
            "showTrackerDashboardGuidedRemindersTooltip-Android"
    }

    /**
     * The local flag is cleared at once, so it applies even if the remote read or write fails
     * later; if the read fails, the remote value stays true and a later fetchSettings turns the
     * local flag back on.
     */
    override fun setStepsInfoTipDismissed() {
        sharedPreferencesRepository.setStepsInfoTipToShow(false)
        getRemoteSettings { newSettings ->
            newSettings[KEY_AUTOMATIC_TRACKING_INFO_TO_SHOW] = false
            putUserSetting(newSettings)
        }
    }

    override fun setDashboardMainToolTipsShown() {
        sharedPreferencesRepository.setDashboardMainToolTipsToShow(false)
        getRemoteSettings { newSettings ->
            newSettings[KEY_GUIDED_TOOLTIP_TO_SHOW] = false
            putUserSetting(newSettings)
        }
    }

    override fun setDashboardRemindersToolTipsShown() {
        sharedPreferencesRepository.setDashboardRemindersToolTipsToShow(false)
        getRemoteSettings { newSettings ->
            newSettings[KEY_GUIDED_REMINDERS_TOOLTIP_TO_SHOW] = false
            putUserSetting(newSettings)
        }
    }

    override fun setTrackerWizardToolTipOnDashboardShown() {
        sharedPreferencesRepository.setTrackerWizardOnDashboardToShow(false)
        getRemoteSettings { newSettings ->
            newSettings[KEY_AUTOMATIC_TRACKING_DASHBOARD_WIZARD_TO_SHOW] = false
            putUserSetting(newSettings)
        }
    }

    /**
     * Only the remote map changes here; the local flag keeps its value until fetchSettings copies
     * the new true value back.
     */
    override fun resetDashboardRemindersToolTips() {
        getRemoteSettings { newSettings ->
            newSettings[KEY_GUIDED_REMINDERS_TOOLTIP_TO_SHOW] = true
            putUserSetting(newSettings)
        }
    }

    override fun resetDashboardToolTips() {
        getRemoteSettings { newSettings ->
            newSettings[KEY_GUIDED_TOOLTIP_TO_SHOW] = true
            putUserSetting(newSettings)
        }
    }

    override fun resetTrackerWizard() {
        getRemoteSettings { newSettings ->
            newSettings[KEY_AUTOMATIC_TRACKING_DASHBOARD_WIZARD_TO_SHOW] = true
            newSettings[KEY_AUTOMATIC_TRACKING_ADD_ENTRY_WIZARD_TO_SHOW] = true
            putUserSetting(newSettings)
        }
    }

    /**
     * Keys that are absent or hold a non-Boolean value are skipped, leaving the matching local
     * preference unchanged; for example, a map whose only entry for one of these keys is the
     * string "false" changes nothing.
     */
    override fun fetchSettings() {
        getRemoteSettings { newSettings ->
            (newSettings[KEY_AUTOMATIC_TRACKING_INFO_TO_SHOW] as? Boolean)?.let { showInfoTip ->
                sharedPreferencesRepository.setStepsInfoTipToShow(showInfoTip)
            }
            (newSettings[KEY_GUIDED_TOOLTIP_TO_SHOW] as? Boolean)?.let { showTooltip ->
                sharedPreferencesRepository.setDashboardMainToolTipsToShow(showTooltip)
            }
            (newSettings[KEY_AUTOMATIC_TRACKING_DASHBOARD_WIZARD_TO_SHOW] as? Boolean)?.let { showTooltip ->
                sharedPreferencesRepository.setTrackerWizardOnDashboardToShow(showTooltip)
            }
            (newSettings[KEY_AUTOMATIC_TRACKING_ADD_ENTRY_WIZARD_TO_SHOW] as? Boolean)?.let { showTooltip ->
                sharedPreferencesRepository.setTrackerWizardOnAddEntryToShow(showTooltip)
            }
            (newSettings[KEY_GUIDED_REMINDERS_TOOLTIP_TO_SHOW] as? Boolean)?.let { showTooltip ->
                sharedPreferencesRepository.setDashboardRemindersToolTipsToShow(showTooltip)
            }
        }
    }

    /**
     * Runs only when an automatic tracker exists and at least one wizard flag is still on, so once
     * both flags are false, repeated calls make no network request.
     */
    override fun updateTrackerWizardSettingsIfNeeded() {
        if (sharedPreferencesRepository.anyAutomaticTrackerExist()) {
            if (sharedPreferencesRepository.isTrackerWizardOnDashboardToShow() || sharedPreferencesRepository.isTrackerWizardOnAddEntryToShow()) {
                sharedPreferencesRepository.setTrackerWizardOnDashboardToShow(false)
                sharedPreferencesRepository.setTrackerWizardOnAddEntryToShow(false)
                // Both keys are set in the same map, so one put carries both changes.
                getRemoteSettings { newSettings ->
                    newSettings[KEY_AUTOMATIC_TRACKING_DASHBOARD_WIZARD_TO_SHOW] = false
                    newSettings[KEY_AUTOMATIC_TRACKING_ADD_ENTRY_WIZARD_TO_SHOW] = false
                    putUserSetting(newSettings)
                }
            }
        }
    }

    /**
     * The callback runs only after a successful read; on failure, RemoteSettingsObserver logs the
     * error and the callback, along with any put it would make, is skipped.
     */
    private fun getRemoteSettings(completion: (HashMap<String, Any>) -> Unit) {
        userSettingsService.getUserSetting("helpDismissed").withDefaultSchedulers()
            .subscribe(RemoteSettingsObserver(completion))
    }

    /**
     * The success result is ignored and failures are only logged, so nothing retries and the local
     * preferences are not reverted.
     */
    private fun putUserSetting(newSettings: HashMap<String, Any>) {
        userSettingsService.putUserSetting("helpDismissed", newSettings).withDefaultSchedulers()
            .subscribe({
                // Do nothing
            },
                { error -> L.e(error) })
    }
}
