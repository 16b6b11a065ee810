/*
 * Builds NavigationViewModelImpl by wiring its three repositories by hand. It draws on the Origami
 * singleton for preferences and the database, and on ServiceFactory for the remote service. The
 * ViewModel framework calls create, and every call builds a fresh set of repositories.
 */
package com.syrira.realgreen.origami.presentation.details.navigation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.brisavio.remote.ServiceFactory
import com.brisavio.remote.services.GreenDayService
import com.syrira.realgreen.core.repository.sharedpreferences.OrigamiSharedPreferencesRepository
import com.syrira.realgreen.core.repository.sharedpreferences.OrigamiSharedPreferencesRepositoryImpl
import com.syrira.realgreen.origami.Origami
import com.syrira.realgreen.origami.data.dao.trackerConfigurationModel
import com.syrira.realgreen.origami.repository.ConfigurationRepository
import com.syrira.realgreen.origami.repository.ConfigurationRepositoryImpl
import com.syrira.realgreen.origami.repository.LiveSharedPreferencesRepository
import com.syrira.realgreen.origami.repository.LiveSharedPreferencesRepositoryImpl

/**
 * [NavigationViewModelFactory]
 *
 * This class cares of creating a new instance of [NavigationViewModel] with all dependencies.
 */
class NavigationViewModelFactory : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {

        // Origami.liveSharedPreferences and Origami.sharedPreferences must be set before create
        // runs, because the !! throws a NullPointerException on null.
        val liveSharedPreferencesRepository: LiveSharedPreferencesRepository =
            LiveSharedPreferencesRepositoryImpl(Origami.liveSharedPreferences!!)

        val origamiSharedPreferencesRepository: OrigamiSharedPreferencesRepository =
            OrigamiSharedPreferencesRepositoryImpl(Origami.sharedPreferences!!)

        val service = ServiceFactory.getInstance().createService(ServiceFactory.ServiceType.GREEN_DAY) as GreenDayService
        val dao = Origami.getDatabaseInstance().trackerConfigurationModel()
        // Gets its own OrigamiSharedPreferencesRepositoryImpl over the same sharedPreferences,
        // rather than the instance passed to the ViewModel below.
        val configurationRepositoryimpl: ConfigurationRepository =
            ConfigurationRepositoryImpl(service, dao, OrigamiSharedPreferencesRepositoryImpl(Origami.sharedPreferences!!))

        // NavigationViewModelImpl is returned whatever modelClass asks for, so the unchecked cast
        // only holds when the caller requests a type that it implements.
        @Suppress("UNCHECKED_CAST")
        return NavigationViewModelImpl(
            liveSharedPreferencesRepository,
            origamiSharedPreferencesRepository,
            configurationRepositoryimpl
        ) as T
    }
}
