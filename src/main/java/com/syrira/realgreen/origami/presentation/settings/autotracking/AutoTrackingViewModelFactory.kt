/*
 * Builds the auto-tracking view model by wiring the tracker remote service, shared-preferences
 * repositories and the live-preferences repository from the global Origami holders, and returns
 * AutoTrackingViewModelImpl whatever class is requested.
 */
package com.syrira.realgreen.origami.presentation.settings.autotracking

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.brisavio.remote.ServiceFactory
import com.brisavio.remote.services.TrackerService
import com.syrira.realgreen.core.repository.sharedpreferences.OrigamiSharedPreferencesRepository
import com.syrira.realgreen.core.repository.sharedpreferences.OrigamiSharedPreferencesRepositoryImpl
import com.syrira.realgreen.origami.Origami
import com.syrira.realgreen.origami.repository.LiveSharedPreferencesRepositoryImpl
import com.syrira.realgreen.origami.repository.TrackerSettingsRepositoryImpl

class AutoTrackingViewModelFactory : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val trackerService = ServiceFactory.getInstance().createService(ServiceFactory.ServiceType.TRACKER) as TrackerService
        // Origami.sharedPreferences and Origami.liveSharedPreferences must already be set when
        // create runs, or the !! throws NullPointerException.
        val trackerSettingsRepository = TrackerSettingsRepositoryImpl(trackerService, OrigamiSharedPreferencesRepositoryImpl(Origami.sharedPreferences!!))
        val liveSharedPreferencesRepository = LiveSharedPreferencesRepositoryImpl(Origami.liveSharedPreferences!!)
        // A second repository instance over the same preferences, separate from the one held by
        // the tracker settings repository.
        val sharedPreferencesRepository: OrigamiSharedPreferencesRepository =
            OrigamiSharedPreferencesRepositoryImpl(Origami.sharedPreferences!!)
        // The cast is unchecked, so asking for another ViewModel class fails later with
        // ClassCastException where the caller uses the result.
        return AutoTrackingViewModelImpl(trackerSettingsRepository, liveSharedPreferencesRepository, sharedPreferencesRepository) as T
    }
}
