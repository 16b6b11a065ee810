/*
 * Keeps the dismissal flags for the automatic tracking info tip and wizards in local preference
 * stores, and copies them to the remote "helpDismissed" user setting. Each setter changes the
 * local flag first. It then reads the whole remote map, changes its own key and writes the map
 * back, so the other keys on the server are kept. fetchHelpDismissedSettings copies remote values
 * into local storage. The read methods return only local values.
 */
package com.syrira.realgreen.core.repository

import com.brisavio.remote.ServiceFactory
import com.brisavio.remote.services.UserSettingsService
import com.syrira.realgreen.core.repository.sharedpreferences.TrackerPreferenceStore
import com.syrira.realgreen.core.tool.L
import com.syrira.realgreen.core.util.withDefaultSchedulers

@Deprecated("migrate to UserSettingsRepository")
class HelpDismissedSettingsDataRepository : HelpDismissedSettingsRepository {

    /**
     * Keys inside the remote "helpDismissed" map. The two wizard keys hold "show" flags, so false
     * means the wizard was already seen.
     */
    companion object {
        private const val AUTOMATIC_TRACKING_INFO_KEY =
                "automaticTrackingInfo"
        private const val AUTOMATIC_TRACKING_DASHBOARD_WIZARD =
                "showAutomaticTrackerDashboardWizard-Android"

        private const val AUTOMATIC_TRACKING_SUBMISSION_WIZARD =
                "showAutomaticTrackerSubmissionWizard-Android"
    }

    /**
     * Created once per repository instance and shared by every remote read and write.
     */
    private val service: UserSettingsService = ServiceFactory.getInstance()
            .createService(ServiceFactory.ServiceType.USER_SETTINGS) as UserSettingsService

    override fun isAutomaticTrackingInfoTipDismissed(): Boolean {
        return PreferenceStore.isAutomaticTrackingInfoTipDismissed()
    }

    override fun setAutomaticTrackingInfoTipDismissed() {
        PreferenceStore.setAutomaticTrackingInfoTipDismissed(true)

        // The put runs only after the get succeeds. If the get fails, the error is logged and the
        // remote value stays as it was, while the local flag is already true.
        getRemoteSettings {
            it[AUTOMATIC_TRACKING_INFO_KEY] = true
            service.putUserSetting("helpDismissed", it)
                    .withDefaultSchedulers()
                    .subscribe({ }, { e -> L.e(e) })
        }
    }

    override fun showAutomaticTrackingWizardAtDashboard(): Boolean {
        return TrackerPreferenceStore.getRepo().isTrackerWizardOnDashboardToShow()
    }

    override fun showAutomaticTrackingWizardAtSubmission(): Boolean {
        return TrackerPreferenceStore.getRepo().isTrackerWizardOnAddEntryToShow()
    }

    override fun setAutomaticTrackingWizardAtDashboardShowed() {
        TrackerPreferenceStore.getRepo().setTrackerWizardOnDashboardToShow(false)

        getRemoteSettings {
            it[AUTOMATIC_TRACKING_DASHBOARD_WIZARD] = false
            service.putUserSetting("helpDismissed", it)
                    .withDefaultSchedulers()
                    .subscribe({ }, { e -> L.e(e) })
        }
    }

    override fun setAutomaticTrackingWizardAtSubmissionShowed() {
        TrackerPreferenceStore.getRepo().setTrackerWizardOnAddEntryToShow(false)

        getRemoteSettings {
            it[AUTOMATIC_TRACKING_SUBMISSION_WIZARD] = false
            service.putUserSetting("helpDismissed", it)
                    .withDefaultSchedulers()
                    .subscribe({ }, { e -> L.e(e) })
        }
    }

    /**
     * Passes the remote map to completion on success. On error it only logs and never calls
     * completion, so the caller's write-back is skipped.
     */
    private fun getRemoteSettings(completion: (HashMap<String, Any>) -> Unit) {
        service.getUserSetting("helpDismissed")
                .withDefaultSchedulers()
                .subscribe({ completion(it) }, { e -> L.e(e) })
    }

    override fun fetchHelpDismissedSettings() {
        // Only values that cast to Boolean are copied. A missing key or a value of another type
        // leaves the local flag unchanged.
        getRemoteSettings {
            (it[AUTOMATIC_TRACKING_INFO_KEY] as? Boolean)?.apply { PreferenceStore.setAutomaticTrackingInfoTipDismissed(this) }
            (it[AUTOMATIC_TRACKING_DASHBOARD_WIZARD] as? Boolean)?.apply { TrackerPreferenceStore.getRepo().setTrackerWizardOnDashboardToShow(this) }
            (it[AUTOMATIC_TRACKING_SUBMISSION_WIZARD] as? Boolean)?.apply { TrackerPreferenceStore.getRepo().setTrackerWizardOnAddEntryToShow(this) }
        }
    }

    /**
     * Example: steps are auto-tracked, the dashboard wizard is still pending and the submission
     * wizard is done. The condition holds, so both flags become false, both locally and remotely.
     * With neither tracker automatic, nothing changes.
     */
    override fun saveIfNeededInfoAboutWizardForUser() {
        if (doesUserUseAutomaticTrackers() &&
                (showAutomaticTrackingWizardAtDashboard() || showAutomaticTrackingWizardAtSubmission())) {

            TrackerPreferenceStore.getRepo().setTrackerWizardOnAddEntryToShow(false)
            TrackerPreferenceStore.getRepo().setTrackerWizardOnDashboardToShow(false)

            // Both keys are set in one map, so a single put updates both wizards.
            getRemoteSettings {
                it[AUTOMATIC_TRACKING_SUBMISSION_WIZARD] = false
                it[AUTOMATIC_TRACKING_DASHBOARD_WIZARD] = false
                service.putUserSetting("helpDismissed", it)
                        .withDefaultSchedulers()
                        .subscribe({ }, { e -> L.e(e) })
            }
        }
    }

    private fun doesUserUseAutomaticTrackers(): Boolean {
        return TrackerPreferenceStore.getRepo().isSleepAutoTracked() || TrackerPreferenceStore.getRepo().isStepsAutoTracked()
    }

}
