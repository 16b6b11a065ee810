/*
 * Builds the update screen's view model around a preferences repository that wraps
 * Origami.sharedPreferences. It returns a ConditionalUpdateViewModelImpl cast to T whatever
 * modelClass is requested.
 */
package com.syrira.realgreen.origami.presentation.conditionalupdate

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.syrira.realgreen.core.repository.sharedpreferences.OrigamiSharedPreferencesRepositoryImpl
import com.syrira.realgreen.origami.Origami

class ConditionalUpdateViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Origami.sharedPreferences must already be non-null here, or the !! throws.
        val sharedPreferenceRepository = OrigamiSharedPreferencesRepositoryImpl(
            Origami.sharedPreferences!!
        )

        return ConditionalUpdateViewModelImpl(sharedPreferenceRepository) as T
    }
}
