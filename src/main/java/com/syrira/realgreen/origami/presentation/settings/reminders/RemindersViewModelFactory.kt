/*
 * Creates the reminders view model over repositories that wrap the app-wide Origami preference
 * objects, whatever modelClass is requested.
 */
package com.syrira.realgreen.origami.presentation.settings.reminders

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.syrira.realgreen.core.repository.sharedpreferences.OrigamiSharedPreferencesRepositoryImpl
import com.syrira.realgreen.origami.Origami
import com.syrira.realgreen.origami.repository.LiveSharedPreferencesRepositoryImpl
import com.syrira.realgreen.origami.repository.ReminderRepositoryImpl

class RemindersViewModelFactory : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Origami.sharedPreferences and Origami.liveSharedPreferences must be set before this
        // runs, or the !! operator throws NullPointerException.
        return RemindersViewModelImpl(
            ReminderRepositoryImpl(OrigamiSharedPreferencesRepositoryImpl(Origami.sharedPreferences!!)),
            LiveSharedPreferencesRepositoryImpl(Origami.liveSharedPreferences!!)
        ) as T
    }
}
