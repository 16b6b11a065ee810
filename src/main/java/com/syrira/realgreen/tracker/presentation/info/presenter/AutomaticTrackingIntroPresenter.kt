/*
 * Records which automatic-tracking wizard has been shown and flags the dashboard tooltip to
 * appear. The two calls are independent, and each acts only for the wizard types it names.
 */
package com.syrira.realgreen.tracker.presentation.info.presenter

import com.syrira.realgreen.core.mvp.BasePresenter
import com.syrira.realgreen.core.repository.HelpDismissedSettingsDataRepository
import com.syrira.realgreen.core.repository.HelpDismissedSettingsRepository
import com.syrira.realgreen.core.repository.sharedpreferences.TrackerPreferenceStore
import com.syrira.realgreen.tracker.presentation.info.model.WizardType
import com.syrira.realgreen.tracker.presentation.info.ui.AutomaticIntroTrackingMvp

class AutomaticTrackingIntroPresenter(
    private val helpDismissedSettingsRepository: HelpDismissedSettingsRepository =
        HelpDismissedSettingsDataRepository()
) : BasePresenter<AutomaticIntroTrackingMvp>() {

    fun setUpWizardShowed(wizardType: WizardType) {
        when (wizardType) {
            WizardType.SUBMISSION -> helpDismissedSettingsRepository.setAutomaticTrackingWizardAtSubmissionShowed()
            WizardType.DASHBOARD -> helpDismissedSettingsRepository.setAutomaticTrackingWizardAtDashboardShowed()
            // Nothing is recorded for the settings wizard.
            WizardType.SETTINGS -> {}
        }
    }

    fun setUpTooltipToDisplayAtDashboard(wizardType: WizardType) {
        if (wizardType == WizardType.DASHBOARD)
            // Written through TrackerPreferenceStore's repository, not the injected
            // helpDismissedSettingsRepository, so swapping the constructor argument does not
            // change where this flag goes.
            TrackerPreferenceStore.getRepo().setTrackerWizardOnDashboardToShow(true)
    }
}
