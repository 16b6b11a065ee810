/*
 * Assembles a DevViewModelImpl by hand: a user settings service from ServiceFactory and a
 * repository over shared preferences feed a UserSettingsRepositoryImpl, which is the view model's
 * only dependency.
 */
package com.syrira.realgreen.origami.presentation.dashboard.dev

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.brisavio.remote.ServiceFactory
import com.brisavio.remote.ServiceFactory.ServiceType.USER_SETTINGS
import com.brisavio.remote.services.UserSettingsService
import com.syrira.realgreen.core.repository.sharedpreferences.OrigamiSharedPreferencesRepositoryImpl
import com.syrira.realgreen.origami.Origami
import com.syrira.realgreen.origami.repository.UserSettingsRepositoryImpl

class DevViewModelFactory : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val userSettingsService = ServiceFactory.getInstance()
            .createService(USER_SETTINGS) as UserSettingsService

        val userSettingsRepository = UserSettingsRepositoryImpl(
            userSettingsService,
            OrigamiSharedPreferencesRepositoryImpl(Origami.sharedPreferences!!)
        )

        // modelClass is never read, so every request gets a new DevViewModelImpl cast to T.
        return DevViewModelImpl(
            userSettingsRepository,
        ) as T
    }
}
