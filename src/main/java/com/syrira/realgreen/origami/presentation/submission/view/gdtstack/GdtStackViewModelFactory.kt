/*
 * Builds a GdtStackViewModelImpl for ViewModelProvider and hands it two repositories: one for
 * green days and one for configuration. Each repository gets a green-day service from
 * ServiceFactory and a DAO from the Origami database.
 */
package com.syrira.realgreen.origami.presentation.submission.view.gdtstack

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.brisavio.remote.ServiceFactory
import com.brisavio.remote.services.GreenDayService
import com.syrira.realgreen.core.repository.sharedpreferences.OrigamiSharedPreferencesRepositoryImpl
import com.syrira.realgreen.origami.Origami
import com.syrira.realgreen.origami.data.dao.greenDayModel
import com.syrira.realgreen.origami.data.dao.trackerConfigurationModel
import com.syrira.realgreen.origami.repository.ConfigurationRepositoryImpl
import com.syrira.realgreen.origami.repository.GreenDayRepositoryImpl

class GdtStackViewModelFactory : ViewModelProvider.Factory {
    /**
     * Each call creates new services and repositories, does not read modelClass, and casts the
     * impl to T.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val greenDayRepository = GreenDayRepositoryImpl(
            greenDayService = ServiceFactory.getInstance().createService(ServiceFactory.ServiceType.GREEN_DAY) as GreenDayService,
            greenDayDao = Origami.getDatabaseInstance().greenDayModel()
        )
        val configurationRepository = ConfigurationRepositoryImpl(
            greenDayService = ServiceFactory.getInstance().createService(ServiceFactory.ServiceType.GREEN_DAY) as GreenDayService,
            configurationDao = Origami.getDatabaseInstance().trackerConfigurationModel(),
            sharedPreferencesRepository = OrigamiSharedPreferencesRepositoryImpl(
                sharedPreferences = Origami.sharedPreferences!!
            )
        )
        return GdtStackViewModelImpl(greenDayRepository,configurationRepository) as T
    }
}
