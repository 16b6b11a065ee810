/*
 * Builds a TrackerSelectorViewModelImpl from the live and plain shared preferences held by Origami
 * and the GDT feature configuration, whatever model class is requested.
 */
package com.syrira.realgreen.origami.presentation.details.selector

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.syrira.realgreen.core.configuration.ConfigurationManager
import com.syrira.realgreen.core.configuration.feature.FeatureConfigurationType
import com.syrira.realgreen.core.configuration.feature.GDTConfiguration
import com.syrira.realgreen.core.repository.sharedpreferences.OrigamiSharedPreferencesRepository
import com.syrira.realgreen.core.repository.sharedpreferences.OrigamiSharedPreferencesRepositoryImpl
import com.syrira.realgreen.origami.Origami
import com.syrira.realgreen.origami.repository.LiveSharedPreferencesRepository
import com.syrira.realgreen.origami.repository.LiveSharedPreferencesRepositoryImpl

class SelectorViewModelFactory : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val liveSharedPreferencesRepository: LiveSharedPreferencesRepository =
            LiveSharedPreferencesRepositoryImpl(Origami.liveSharedPreferences!!)
        val sharedPreferencesRepository: OrigamiSharedPreferencesRepository =
            OrigamiSharedPreferencesRepositoryImpl(Origami.sharedPreferences!!)
        val featureConfiguration =
            ConfigurationManager().configuration.getFeatureConfiguration(FeatureConfigurationType.GDT) as GDTConfiguration

        return TrackerSelectorViewModelImpl(
            liveSharedPreferencesRepository,
            sharedPreferencesRepository,
            featureConfiguration
        ) as T
    }

}
