/*
 * Builds EmptyStateViewModelImpl by hand. It wires the view model to repositories over the shared
 * Origami preferences, a remote service from ServiceFactory and a tracker configuration DAO from
 * the Origami database.
 */
package com.syrira.realgreen.origami.presentation.details.empty

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.brisavio.remote.ServiceFactory
import com.brisavio.remote.services.GreenDayService
import com.syrira.realgreen.core.repository.sharedpreferences.OrigamiSharedPreferencesRepositoryImpl
import com.syrira.realgreen.origami.Origami
import com.syrira.realgreen.origami.data.dao.trackerConfigurationModel
import com.syrira.realgreen.origami.repository.ConfigurationRepositoryImpl
import com.syrira.realgreen.origami.repository.LiveSharedPreferencesRepositoryImpl

class EmptyStateViewModelFactory : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Origami.liveSharedPreferences and Origami.sharedPreferences must be set before create
        // runs; otherwise the !! throws a NullPointerException.
        val liveSharedPreferences = Origami.liveSharedPreferences!!
        val liveSharedPreferencesRepository = LiveSharedPreferencesRepositoryImpl(liveSharedPreferences)
        val sharedPreferencesRepository = OrigamiSharedPreferencesRepositoryImpl(Origami.sharedPreferences!!)
        // The cast assumes GREEN_DAY yields a GreenDayService; any other result throws a
        // ClassCastException here.
        val greenDayService = ServiceFactory.getInstance().createService(ServiceFactory.ServiceType.GREEN_DAY) as GreenDayService
        val trackerConfigurationModel = Origami.getDatabaseInstance().trackerConfigurationModel()
        // This is a separate repository instance over the same preferences, and only the
        // configuration repository uses it.
        val repository = OrigamiSharedPreferencesRepositoryImpl(Origami.sharedPreferences!!)

        val configurationRepository = ConfigurationRepositoryImpl(
            greenDayService = greenDayService,
            configurationDao = trackerConfigurationModel,
            sharedPreferencesRepository = repository
        )

        // modelClass is never consulted, so every call returns an EmptyStateViewModelImpl cast to
        // T.
        return EmptyStateViewModelImpl(
            liveSharedPreferencesRepository,
            sharedPreferencesRepository,
            configurationRepository
        ) as T
    }
}
