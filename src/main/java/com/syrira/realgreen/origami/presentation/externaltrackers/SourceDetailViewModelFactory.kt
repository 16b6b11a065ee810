/*
 * Builds the detail view model, wiring a shared-preferences repository and a
 * TrackerSettingsRepositoryImpl that combines a TrackerService from ServiceFactory with its own
 * preferences repository. modelClass is ignored, so the unchecked cast succeeds only when
 * SourceDetailViewModelImpl is requested, as the fragment does.
 */
package com.syrira.realgreen.origami.presentation.externaltrackers

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.brisavio.remote.ServiceFactory
import com.brisavio.remote.services.TrackerService
import com.syrira.realgreen.core.repository.sharedpreferences.OrigamiSharedPreferencesRepositoryImpl
import com.syrira.realgreen.core.type.TrackerUserSettingType
import com.syrira.realgreen.origami.Origami
import com.syrira.realgreen.origami.repository.TrackerSettingsRepositoryImpl

class SourceDetailViewModelFactory(
    private val trackerUserSettingType: TrackerUserSettingType?,
) :
    ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Origami.sharedPreferences must be set before create runs; the !! throws if it is null.
        val repository = OrigamiSharedPreferencesRepositoryImpl(Origami.sharedPreferences!!)
        val trackerService = ServiceFactory.getInstance()
            .createService(ServiceFactory.ServiceType.TRACKER) as TrackerService
        // A second repository instance is made here over the same shared preferences rather than
        // reusing the one above.
        val trackerSettingsRepository = TrackerSettingsRepositoryImpl(
            trackerService,
            OrigamiSharedPreferencesRepositoryImpl(Origami.sharedPreferences!!)
        )
        return SourceDetailViewModelImpl(trackerUserSettingType, repository, trackerSettingsRepository) as T
    }
}
