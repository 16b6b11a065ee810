/*
 * Answers whether a data source is the only connected one without granted permissions. It does
 * this by passing the context, the setting type and the base class's sleep and steps provider
 * lists to DataSourcePermissionsInteractor. It also opens the devices-and-applications support
 * page taken from the network configuration, and reuses the base presenter's opt-in update flow
 * unchanged.
 */
package com.syrira.realgreen.tracker.presentation.settings.presenter

import android.content.Context
import com.syrira.realgreen.core.configuration.ConfigurationManager
import com.syrira.realgreen.core.configuration.feature.prod.NetworkConfigurationUtils
import com.syrira.realgreen.core.type.TrackerUserSettingType
import com.syrira.realgreen.tracker.presentation.settings.interactor.DataSourcePermissionsInteractor
import com.syrira.realgreen.tracker.presentation.settings.ui.TrackerSettingsDataSourceDetailMvpView
import com.syrira.realgreen.tracker.repository.TrackerUserSettingsRepository

class TrackerSettingsDataSourceDetailPresenter(
    trackerUserSettingsRepository: TrackerUserSettingsRepository
) : TrackerSettingsBasePresenter<TrackerSettingsDataSourceDetailMvpView>(trackerUserSettingsRepository) {

    /**
     * Built with the same repository instance that is handed to the base presenter.
     */
    private val dataSourcePermissionsInteractor = DataSourcePermissionsInteractor(trackerUserSettingsRepository)

    fun isOnlyConnectedDataSourceWithNoPermissionGranted(
        context: Context,
        trackerUserSettingType: TrackerUserSettingType
    ): Boolean {
        return dataSourcePermissionsInteractor.isOnlyConnectedDataSourceWithNoPermissionGranted(
            context,
            trackerUserSettingType,
            getSleepDataSources(),
            getStepsDataSources()
        )
    }

    fun handleSupportButtonClicked() {
        // The configuration is read fresh on each click, and the support path derived from it is
        // passed to the view to open.
        val networkConfiguration = ConfigurationManager().configuration.networkConfiguration
        val webPage = NetworkConfigurationUtils()
            .getDevicesAndApplicationsSupportCustomerSupportPath(networkConfiguration)

        mvpView?.navigateToWebPage(webPage!!)
    }
}
