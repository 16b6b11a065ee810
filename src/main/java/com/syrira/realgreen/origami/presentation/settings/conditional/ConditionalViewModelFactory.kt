/*
 * Builds the conditional settings view model from the remote green-day service, the tracker
 * configuration DAO of the app database, shared-preferences repositories and the GDT feature
 * configuration. It returns ConditionalViewModelImpl whatever class is requested, so the cast is
 * unchecked.
 */
package com.syrira.realgreen.origami.presentation.settings.conditional

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.brisavio.remote.ServiceFactory
import com.brisavio.remote.services.GreenDayService
import com.syrira.realgreen.core.configuration.ConfigurationManager
import com.syrira.realgreen.core.configuration.feature.FeatureConfigurationType
import com.syrira.realgreen.core.configuration.feature.GDTConfiguration
import com.syrira.realgreen.core.repository.sharedpreferences.OrigamiSharedPreferencesRepository
import com.syrira.realgreen.core.repository.sharedpreferences.OrigamiSharedPreferencesRepositoryImpl
import com.syrira.realgreen.origami.Origami
import com.syrira.realgreen.origami.data.dao.trackerConfigurationModel
import com.syrira.realgreen.origami.repository.ConfigurationRepositoryImpl

class ConditionalViewModelFactory : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val greenDayService = ServiceFactory.getInstance().createService(ServiceFactory.ServiceType.GREEN_DAY) as GreenDayService
        val configurationDao = Origami.getDatabaseInstance().trackerConfigurationModel()

        // The configuration repository gets its own shared-preferences repository, separate from
        // the one handed to the view model, though both wrap Origami.sharedPreferences, which must
        // be non-null.
        val configurationRepository =
            ConfigurationRepositoryImpl(greenDayService, configurationDao, OrigamiSharedPreferencesRepositoryImpl(Origami.sharedPreferences!!))
        val origamiSharedPreferencesRepository: OrigamiSharedPreferencesRepository =
            OrigamiSharedPreferencesRepositoryImpl(Origami.sharedPreferences!!)
        // A new ConfigurationManager is created on each call, and the non-null cast throws if the
        // GDT entry is missing or is not a GDTConfiguration.
        val gdtConfiguration = ConfigurationManager().configuration.getFeatureConfiguration(FeatureConfigurationType.GDT) as GDTConfiguration

        return ConditionalViewModelImpl(configurationRepository, origamiSharedPreferencesRepository, gdtConfiguration) as T
    }
}
