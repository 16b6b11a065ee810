/*
 * Builds SubmissionInfoViewModelImpl for any requested class, backed by a repository over the
 * app-wide shared preferences.
 */
package com.syrira.realgreen.origami.presentation.info.submission

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.syrira.realgreen.core.repository.sharedpreferences.OrigamiSharedPreferencesRepositoryImpl
import com.syrira.realgreen.origami.Origami

class SubmissionInfoViewModelFactory : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Throws if Origami.sharedPreferences has not been set yet.
            val sharedPreferencesRepository = OrigamiSharedPreferencesRepositoryImpl(Origami.sharedPreferences!!)
            return SubmissionInfoViewModelImpl(sharedPreferencesRepository) as T
    }
}
