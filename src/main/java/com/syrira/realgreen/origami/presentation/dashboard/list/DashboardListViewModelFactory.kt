/*
 * Builds a DashboardListViewModelImpl for ViewModelProvider by wiring its dependencies by hand.
 * These are remote services from the ServiceFactory singleton, DAOs from
 * Origami.getDatabaseInstance(), shared-preference wrappers, and feature configuration from
 * ConfigurationManager. Each create call builds new repository objects. modelClass is ignored, so
 * the same implementation comes back whatever class is requested.
 */
package com.syrira.realgreen.origami.presentation.dashboard.list

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.brisavio.remote.ServiceFactory
import com.brisavio.remote.services.GreenDayService
import com.brisavio.remote.services.TrackerService
import com.brisavio.remote.services.UserSettingsService
import com.syrira.realgreen.core.configuration.ConfigurationManager
import com.syrira.realgreen.core.configuration.feature.FeatureConfigurationType
import com.syrira.realgreen.core.configuration.feature.GDTConfiguration
import com.syrira.realgreen.core.repository.sharedpreferences.OrigamiSharedPreferencesRepositoryImpl
import com.syrira.realgreen.origami.Origami
import com.syrira.realgreen.origami.data.dao.greenDayModel
import com.syrira.realgreen.origami.data.dao.trackerConfigurationModel
import com.syrira.realgreen.origami.data.dao.trackerHistoryModel
import com.syrira.realgreen.origami.data.dao.trackerMeasurementModel
import com.syrira.realgreen.origami.data.dao.trackerModel
import com.syrira.realgreen.origami.repository.ConfigurationRepositoryImpl
import com.syrira.realgreen.origami.repository.GreenDayRepositoryImpl
import com.syrira.realgreen.origami.repository.LiveSharedPreferencesRepositoryImpl
import com.syrira.realgreen.origami.repository.TrackerMeasurementRepositoryImpl
import com.syrira.realgreen.origami.repository.TrackerRepositoryImpl
import com.syrira.realgreen.origami.repository.UserSettingsRepositoryImpl

class DashboardListViewModelFactory   : ViewModelProvider.Factory {

    /**
     * The cast to T is unchecked, so requesting a class that DashboardListViewModelImpl does not
     * extend fails with a ClassCastException at the caller, not inside create.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {

        // Each as cast assumes ServiceFactory returns the matching service for the ServiceType
        // passed in; a mismatch throws ClassCastException at once.
        val greenDayService = ServiceFactory.getInstance().createService(ServiceFactory.ServiceType.GREEN_DAY) as GreenDayService
        val greenDayDao = Origami.getDatabaseInstance().greenDayModel()
        val greenDayRepository = GreenDayRepositoryImpl(greenDayService, greenDayDao)

        // Origami.sharedPreferences must be set before create runs, because !! turns a null into a
        // NullPointerException. The same precondition holds for Origami.liveSharedPreferences
        // below.
        val configurationRepository = ConfigurationRepositoryImpl(
            ServiceFactory.getInstance().createService(ServiceFactory.ServiceType.GREEN_DAY) as GreenDayService,
            Origami.getDatabaseInstance().trackerConfigurationModel(),
            OrigamiSharedPreferencesRepositoryImpl(Origami.sharedPreferences!!))

        val startTourSharedPreferencesRepository = LiveSharedPreferencesRepositoryImpl(Origami.liveSharedPreferences!!)

        // The steps-tutorial and user-settings repositories are separate wrapper objects over the
        // same Origami.sharedPreferences instance.
        val stepsTutorialSharedPreferencesRepository = OrigamiSharedPreferencesRepositoryImpl(Origami.sharedPreferences!!)

        val userSettingsSharedPreferencesRepository = OrigamiSharedPreferencesRepositoryImpl(Origami.sharedPreferences!!)

        val userSettingsRepository = UserSettingsRepositoryImpl(
            ServiceFactory.getInstance().createService(ServiceFactory.ServiceType.USER_SETTINGS) as UserSettingsService,
            userSettingsSharedPreferencesRepository)


        val trackerRepository =
            TrackerRepositoryImpl(
                ServiceFactory.getInstance().createService(ServiceFactory.ServiceType.TRACKER) as TrackerService,
                ServiceFactory.getInstance().createService(ServiceFactory.ServiceType.GREEN_DAY) as GreenDayService,
                Origami.getDatabaseInstance().trackerModel(),
                Origami.getDatabaseInstance().trackerHistoryModel()
            )

        val trackerMeasurementRepository =
            TrackerMeasurementRepositoryImpl(
                ServiceFactory.getInstance().createService(ServiceFactory.ServiceType.TRACKER) as TrackerService,
                Origami.getDatabaseInstance().trackerMeasurementModel()
            )

        // Throws if the GDT feature configuration is not a GDTConfiguration, and also throws if it
        // is null, since the cast target is non-null.
        val gdtConfiguration =
            ConfigurationManager().configuration.getFeatureConfiguration(FeatureConfigurationType.GDT) as GDTConfiguration

        // Creates a second ConfigurationManager only to read the market value.
        val market = (ConfigurationManager().configuration.market)

        return DashboardListViewModelImpl(
            greenDayRepository,
            configurationRepository,
            startTourSharedPreferencesRepository,
            stepsTutorialSharedPreferencesRepository,
            userSettingsRepository,
            trackerRepository,
            trackerMeasurementRepository,
            gdtConfiguration,
            market
        ) as T
    }
}
