/*
 * Extends the tracker-settings presenter for the switch screen, where it unchecks trackers tied to
 * a chosen data source and marks the automatic-tracking wizard as done. Unchecking passes the
 * inherited sleep and steps source lists and sends changes back through the inherited check-change
 * handlers. Completion writes only to the help-dismissed repository.
 */
package com.syrira.realgreen.tracker.presentation.info.presenter

import com.syrira.realgreen.core.repository.HelpDismissedSettingsDataRepository
import com.syrira.realgreen.core.repository.HelpDismissedSettingsRepository
import com.syrira.realgreen.core.type.TrackerUserSettingType
import com.syrira.realgreen.tracker.presentation.info.model.AutomaticTrackingSwitchMvpView
import com.syrira.realgreen.tracker.presentation.settings.interactor.CheckTrackersInteractor
import com.syrira.realgreen.tracker.presentation.settings.presenter.TrackerSettingsGeneralExtendedPresenter
import com.syrira.realgreen.tracker.repository.TrackerUserSettingsRepository

class AutomaticTrackingSwitchPresenter(
    trackerUserSettingsRepository: TrackerUserSettingsRepository,
    private val helpDismissedSettingsRepository: HelpDismissedSettingsRepository =
        HelpDismissedSettingsDataRepository()
) : TrackerSettingsGeneralExtendedPresenter<AutomaticTrackingSwitchMvpView>(trackerUserSettingsRepository) {

    /**
     * Built on the same repository instance that the superclass receives.
     */
    private val uncheckTrackersInteractor = CheckTrackersInteractor(trackerUserSettingsRepository)

    /**
     * Unchecks trackers that belong to chosen [trackerUserSettingType] data source
     */
    fun uncheckTrackers(trackerUserSettingType: TrackerUserSettingType) =
        uncheckTrackersInteractor.uncheckTrackers(trackerUserSettingType.getDataSourceName(), getSleepDataSources(), getStepsDataSources(),
                { onSleepCheckChangedTo(it) }, { onStepsCheckChangedTo(it) })

    /**
     * Marks both the submission and the dashboard wizards as shown in one call, so finishing the
     * wizard in either place records both.
     */
    fun wizardWasCompleted() {
        helpDismissedSettingsRepository.setAutomaticTrackingWizardAtSubmissionShowed()
        helpDismissedSettingsRepository.setAutomaticTrackingWizardAtDashboardShowed()
    }
}
