/*
 * Builds the history screen's view model by hand. It takes shared preferences, remote services and
 * DAOs from the Origami singleton and ServiceFactory, and wraps them in history, tracker and
 * configuration repositories. It then passes those repositories, along with market and GDT
 * settings, into HistoryViewModelImpl. Each create call builds a fresh set of repositories, and
 * the factory caches nothing between calls.
 */
package com.syrira.realgreen.origami.presentation.details.history

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.brisavio.remote.ServiceFactory
import com.brisavio.remote.services.GreenDayService
import com.brisavio.remote.services.TrackerService
import com.syrira.realgreen.core.configuration.ConfigurationManager
import com.syrira.realgreen.core.configuration.feature.FeatureConfigurationType
import com.syrira.realgreen.core.configuration.feature.GDTConfiguration
import com.syrira.realgreen.core.repository.sharedpreferences.OrigamiSharedPreferencesRepositoryImpl
import com.syrira.realgreen.origami.Origami
import com.syrira.realgreen.origami.data.dao.medicationConfigurationModel
import com.syrira.realgreen.origami.data.dao.medicationNameModel
import com.syrira.realgreen.origami.data.dao.trackerConfigurationModel
import com.syrira.realgreen.origami.data.dao.trackerHistoryModel
import com.syrira.realgreen.origami.data.dao.trackerModel
import com.syrira.realgreen.origami.repository.ConfigurationRepositoryImpl
import com.syrira.realgreen.origami.repository.LiveSharedPreferencesRepositoryImpl
import com.syrira.realgreen.origami.repository.TrackerHistoryRepositoryImpl
import com.syrira.realgreen.origami.repository.TrackerRepositoryImpl

/**
 * The requested modelClass is never checked, and create always returns a HistoryViewModelImpl. If
 * this factory is asked for another view model type, the unchecked cast surfaces as a
 * ClassCastException where the caller uses the result as that type.
 */
class HistoryViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Live Shared Preferences
        val liveSharedPreferencesRepository = LiveSharedPreferencesRepositoryImpl(Origami.liveSharedPreferences!!)
        val sharedPreferencesRepository = OrigamiSharedPreferencesRepositoryImpl(Origami.sharedPreferences!!)

        // History Repository
        val historyService = ServiceFactory.getInstance().createService(ServiceFactory.ServiceType.TRACKER) as TrackerService
        // Every DAO comes from its own Origami.getDatabaseInstance() call, and each repository
        // gets the DAOs it reads and writes locally.
        val trackerHistoryDao = Origami.getDatabaseInstance().trackerHistoryModel()
        val medicationNameDao = Origami.getDatabaseInstance().medicationNameModel()
        val medicationConfigurationDao = Origami.getDatabaseInstance().medicationConfigurationModel()
        val historyRepository = TrackerHistoryRepositoryImpl(historyService, trackerHistoryDao, medicationNameDao, medicationConfigurationDao)

        // Tracker Repository
        val trackerService = ServiceFactory.getInstance().createService(ServiceFactory.ServiceType.TRACKER) as TrackerService
        val greenDayService = ServiceFactory.getInstance().createService(ServiceFactory.ServiceType.GREEN_DAY) as GreenDayService
        val originalTrackerDao = Origami.getDatabaseInstance().trackerModel()
        // The tracker repository takes trackerModel as its first DAO and trackerHistoryModel as
        // its second, the same DAO type the history repository uses.
        val trackerDao = Origami.getDatabaseInstance().trackerHistoryModel()
        val trackerRepository = TrackerRepositoryImpl(trackerService, greenDayService, originalTrackerDao, trackerDao)

        // Configuration Repository
        val configurationService = ServiceFactory.getInstance().createService(ServiceFactory.ServiceType.GREEN_DAY) as GreenDayService
        val trackerConfigurationDao = Origami.getDatabaseInstance().trackerConfigurationModel()
        // The configuration repository gets its own OrigamiSharedPreferencesRepositoryImpl over
        // the same Origami.sharedPreferences that backs sharedPreferencesRepository above.
        val configurationSharedPreferencesRepository = OrigamiSharedPreferencesRepositoryImpl(Origami.sharedPreferences!!)
        val configurationRepository = ConfigurationRepositoryImpl(configurationService, trackerConfigurationDao, configurationSharedPreferencesRepository)

        // Market and GDT settings are read through two separate ConfigurationManager instances.
        // The GDT feature configuration must really be a GDTConfiguration, or the cast throws a
        // ClassCastException.
        return HistoryViewModelImpl(
            liveSharedPreferencesRepository = liveSharedPreferencesRepository,
            sharedPreferencesRepository = sharedPreferencesRepository,
            trackerHistoryRepository = historyRepository,
            trackerRepository = trackerRepository,
            trackerConfigurationRepository = configurationRepository,
            market = ConfigurationManager().configuration.market,
            gdtConfiguration = ConfigurationManager().configuration.getFeatureConfiguration(FeatureConfigurationType.GDT) as GDTConfiguration
        ) as T
    }
}
