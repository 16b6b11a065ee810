/*
 * Builds a NumericConditionalViewModelImpl wired to a configuration repository. That repository
 * combines the remote GreenDay service, the tracker configuration DAO and shared preferences. The
 * factory ignores modelClass and casts the result to T without a check.
 */
package com.syrira.realgreen.origami.presentation.conditional.view.numeric

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.brisavio.remote.ServiceFactory
import com.brisavio.remote.services.GreenDayService
import com.syrira.realgreen.core.repository.sharedpreferences.OrigamiSharedPreferencesRepositoryImpl
import com.syrira.realgreen.origami.Origami
import com.syrira.realgreen.origami.data.dao.trackerConfigurationModel
import com.syrira.realgreen.origami.repository.ConfigurationRepositoryImpl

class NumericConditionalViewModelFactory: ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {

        // Origami.sharedPreferences is force-unwrapped twice, so it must be set before create
        // runs, or a NullPointerException is thrown. Each use builds its own preferences
        // repository instance.
        return NumericConditionalViewModelImpl(
                configurationRepository = ConfigurationRepositoryImpl(
                    (ServiceFactory.getInstance().createService(ServiceFactory.ServiceType.GREEN_DAY) as GreenDayService),
                    Origami.getDatabaseInstance().trackerConfigurationModel(),
                    OrigamiSharedPreferencesRepositoryImpl(Origami.sharedPreferences!!)
                ),
                sharedPreferencesRepository = OrigamiSharedPreferencesRepositoryImpl(Origami.sharedPreferences!!)
        ) as T
    }
}
