/*
 * Adds two data-source actions to the general tracker-settings presenter. Each one hands the work
 * to an interactor, along with the inherited sleep and steps data-source lists as they stand when
 * it is called. The permission check only reads that state. Unchecking also passes the inherited
 * sleep and steps check-change handlers as callbacks, so any tracker the interactor turns off goes
 * through this presenter's own change path.
 */
package com.syrira.realgreen.tracker.presentation.info.presenter

import android.content.Context
import com.syrira.realgreen.core.type.TrackerUserSettingType
import com.syrira.realgreen.tracker.presentation.settings.interactor.CheckTrackersInteractor
import com.syrira.realgreen.tracker.presentation.settings.interactor.DataSourcePermissionsInteractor
import com.syrira.realgreen.tracker.presentation.settings.presenter.TrackerSettingsGeneralPresenter
import com.syrira.realgreen.tracker.presentation.settings.ui.TrackerSettingsGeneralMvpView
import com.syrira.realgreen.tracker.repository.TrackerUserSettingsRepository

/**
 * The one repository goes to the superclass and to both interactors below, so all three act on the
 * same settings.
 */
class AutomaticTrackingDataSourcePresenter(trackerUserSettingsRepository: TrackerUserSettingsRepository)
    : TrackerSettingsGeneralPresenter<TrackerSettingsGeneralMvpView>(trackerUserSettingsRepository) {

    private val dataSourcePermissionsInteractor = DataSourcePermissionsInteractor(trackerUserSettingsRepository)
    /**
     * Only uncheckTrackers uses it; the interactor is built once per presenter.
     */
    private val uncheckTrackersInteractor = CheckTrackersInteractor(trackerUserSettingsRepository)

    /**
     * @return True if the only connected data source is the selected [trackerUserSettingType] and it has no permission granted
     */
    fun isOnlyConnectedDataSourceWithNoPermissionGranted(context: Context, trackerUserSettingType: TrackerUserSettingType)
            = dataSourcePermissionsInteractor.isOnlyConnectedDataSourceWithNoPermissionGranted(context, trackerUserSettingType, getSleepDataSources(), getStepsDataSources())

    /**
     * Unchecks trackers that belong to chosen [trackerUserSettingType] data source
     */
    fun uncheckTrackers(trackerUserSettingType: TrackerUserSettingType) =
        uncheckTrackersInteractor.uncheckTrackers(trackerUserSettingType.getDataSourceName(), getSleepDataSources(), getStepsDataSources(),
                { onSleepCheckChangedTo(it) }, { onStepsCheckChangedTo(it) })
}
