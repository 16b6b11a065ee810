/*
 * Builds the info block's view model by wiring repositories over Origami's shared preferences,
 * live shared preferences, database and the GREEN_DAY remote service. create ignores modelClass
 * and always returns InfoBlockViewViewModelImpl cast to T.
 */
package com.syrira.realgreen.origami.presentation.details.info

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.brisavio.remote.ServiceFactory
import com.brisavio.remote.services.GreenDayService
import com.syrira.realgreen.core.repository.sharedpreferences.OrigamiSharedPreferencesRepositoryImpl
import com.syrira.realgreen.origami.Origami
import com.syrira.realgreen.origami.data.dao.trackerConfigurationModel
import com.syrira.realgreen.origami.repository.ConfigurationRepository
import com.syrira.realgreen.origami.repository.ConfigurationRepositoryImpl
import com.syrira.realgreen.origami.repository.LiveSharedPreferencesRepository
import com.syrira.realgreen.origami.repository.LiveSharedPreferencesRepositoryImpl

class InfoBlockViewViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Origami's live shared preferences and shared preferences must already be set, because
        // the !! assertions throw a NullPointerException otherwise.
        val liveSharedPreferences = Origami.liveSharedPreferences!!
        val liveSharedPreferencesRepository: LiveSharedPreferencesRepository = LiveSharedPreferencesRepositoryImpl(
            liveSharedPreferences
        )
        val origamiSharedPreferencesRepository = OrigamiSharedPreferencesRepositoryImpl(Origami.sharedPreferences!!)
        // The GREEN_DAY service from ServiceFactory is cast to GreenDayService and feeds the
        // configuration repository.
        val service =
            ServiceFactory.getInstance().createService(ServiceFactory.ServiceType.GREEN_DAY) as GreenDayService
        // The configuration repository combines the remote service, the tracker configuration DAO
        // and its own preferences repository over the same shared preferences.
        val configurationRepository: ConfigurationRepository = ConfigurationRepositoryImpl(
            service,
            Origami.getDatabaseInstance().trackerConfigurationModel(),
            OrigamiSharedPreferencesRepositoryImpl(Origami.sharedPreferences!!)
        )
        return InfoBlockViewViewModelImpl(
            liveSharedPreferencesRepository,
            origamiSharedPreferencesRepository,
            configurationRepository
        ) as T
    }
}
