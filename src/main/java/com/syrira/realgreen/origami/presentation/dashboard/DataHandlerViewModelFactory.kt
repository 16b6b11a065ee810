/*
 * Builds a DataHandlerViewModelImpl by wiring its repositories and GDT feature configuration from
 * process-wide sources: the service factory, the Origami database and Origami's shared preferences
 * holders. Every create call constructs new repository objects, and nothing is kept between calls.
 */
package com.syrira.realgreen.origami.presentation.dashboard

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.brisavio.remote.ServiceFactory
import com.brisavio.remote.services.GreenDayService
import com.syrira.realgreen.core.configuration.ConfigurationManager
import com.syrira.realgreen.core.configuration.feature.FeatureConfigurationType
import com.syrira.realgreen.core.configuration.feature.GDTConfiguration
import com.syrira.realgreen.core.repository.sharedpreferences.OrigamiSharedPreferencesRepositoryImpl
import com.syrira.realgreen.origami.Origami
import com.syrira.realgreen.origami.data.dao.greenDayCompactModel
import com.syrira.realgreen.origami.data.dao.greenDayModel
import com.syrira.realgreen.origami.data.dao.trackerConfigurationModel
import com.syrira.realgreen.origami.repository.ConfigurationRepositoryImpl
import com.syrira.realgreen.origami.repository.GreenDayCompactRepositoryImpl
import com.syrira.realgreen.origami.repository.GreenDayRepositoryImpl
import com.syrira.realgreen.origami.repository.LiveSharedPreferencesRepositoryImpl

class DataHandlerViewModelFactory : ViewModelProvider.Factory
{
    // modelClass is never checked: the result is always a DataHandlerViewModelImpl cast unchecked
    // to T, so a caller asking for another ViewModel type gets a ClassCastException where it uses
    // the result, not here.
    override fun <T: ViewModel> create(modelClass: Class<T>): T
    {
        // Each of the three remote-backed repositories calls createService for GREEN_DAY
        // separately and pairs the service with its matching DAO.
        val greenDayRepository = GreenDayRepositoryImpl(
                ServiceFactory.getInstance().createService(ServiceFactory.ServiceType.GREEN_DAY) as GreenDayService,
                Origami.getDatabaseInstance().greenDayModel())

        val greenDayCompactRepository = GreenDayCompactRepositoryImpl(
            ServiceFactory.getInstance().createService(ServiceFactory.ServiceType.GREEN_DAY) as GreenDayService,
            Origami.getDatabaseInstance().greenDayCompactModel()
        )

        val configurationRepository = ConfigurationRepositoryImpl(
                ServiceFactory.getInstance().createService(ServiceFactory.ServiceType.GREEN_DAY) as GreenDayService,
                Origami.getDatabaseInstance().trackerConfigurationModel(),
                OrigamiSharedPreferencesRepositoryImpl(Origami.sharedPreferences!!)
        )

        val origamiPreferencesRepository = OrigamiSharedPreferencesRepositoryImpl(Origami.sharedPreferences!!)

        val liveSharedPreferencesRepository =
            LiveSharedPreferencesRepositoryImpl(Origami.liveSharedPreferences!!)

        // The GDT feature entry must exist and be a GDTConfiguration. Otherwise the cast makes
        // create throw.
        val configuration = ConfigurationManager().configuration
            .getFeatureConfiguration(FeatureConfigurationType.GDT) as GDTConfiguration

        return DataHandlerViewModelImpl(
            greenDayRepository,
            greenDayCompactRepository,
            configurationRepository,
            origamiPreferencesRepository,
            liveSharedPreferencesRepository,
            configuration
        ) as T
    }
}
