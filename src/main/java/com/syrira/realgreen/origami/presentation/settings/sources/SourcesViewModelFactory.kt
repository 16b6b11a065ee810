/*
 * Builds the sources view model by wiring repositories from the app-wide Origami holders and a
 * tracker service from ServiceFactory. Each call to create makes new repository wrappers, but the
 * Google Fit repository is the shared instance held by Origami.
 */
package com.syrira.realgreen.origami.presentation.settings.sources

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.brisavio.remote.ServiceFactory
import com.brisavio.remote.services.TrackerService
import com.syrira.realgreen.core.repository.sharedpreferences.OrigamiSharedPreferencesRepositoryImpl
import com.syrira.realgreen.origami.Origami
import com.syrira.realgreen.origami.repository.GoogleFitRepository
import com.syrira.realgreen.origami.repository.LiveSharedPreferencesRepository
import com.syrira.realgreen.origami.repository.LiveSharedPreferencesRepositoryImpl
import com.syrira.realgreen.origami.repository.TrackerSettingsRepository
import com.syrira.realgreen.origami.repository.TrackerSettingsRepositoryImpl

class SourcesViewModelFactory : ViewModelProvider.Factory {

    /**
     * The requested modelClass is never checked, so a request for any type still receives a
     * SourcesViewModelImpl.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {

        // Origami's preferences and Google Fit repository must be set before create runs, or these
        // non-null assertions throw a NullPointerException.
        val liveSharedPreferences = Origami.liveSharedPreferences!!
        val liveSharedPreferencesRepository: LiveSharedPreferencesRepository =
            LiveSharedPreferencesRepositoryImpl(liveSharedPreferences)

        // ServiceFactory hands out a service chosen by type, so the TRACKER entry is cast to
        // TrackerService here.
        val trackerService =
            ServiceFactory.getInstance().createService(ServiceFactory.ServiceType.TRACKER) as TrackerService
        val origamiSharedPreferencesRepository =
            OrigamiSharedPreferencesRepositoryImpl(Origami.sharedPreferences!!)
        val trackerSettingsRepository: TrackerSettingsRepository =
            TrackerSettingsRepositoryImpl(trackerService, origamiSharedPreferencesRepository)

        val googleFitRepository: GoogleFitRepository = Origami.googleFitRepository!!

        return SourcesViewModelImpl(liveSharedPreferencesRepository, trackerSettingsRepository, googleFitRepository) as T
    }
}
