/*
 * Builds the medication cabinet view model by hand. One shared-preferences repository is passed to
 * both the configuration repository and the view model. The medication and configuration
 * repositories each get remote services from the shared ServiceFactory and a model from the local
 * database.
 */
package com.syrira.realgreen.origami.presentation.medication.cabinet

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.brisavio.remote.ServiceFactory
import com.brisavio.remote.services.GreenDayService
import com.syrira.phr.services.ClinicalInformationService
import com.syrira.phr.services.PHRService
import com.syrira.realgreen.core.repository.sharedpreferences.OrigamiSharedPreferencesRepositoryImpl
import com.syrira.realgreen.origami.Origami
import com.syrira.realgreen.origami.data.dao.medicationModel
import com.syrira.realgreen.origami.data.dao.trackerConfigurationModel
import com.syrira.realgreen.origami.repository.ConfigurationRepositoryImpl
import com.syrira.realgreen.origami.repository.MedicationRepositoryImpl

class MedicationCabinetViewModelFactory : ViewModelProvider.Factory {

    /**
     * This ignores modelClass and always constructs MedicationCabinetViewModelImpl, so it only
     * suits requests for that view model.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val serviceFactory = ServiceFactory.getInstance()
        /** Shared between the configuration repository and the view model. */
        val sharedPreferencesRepository = OrigamiSharedPreferencesRepositoryImpl(Origami.sharedPreferences!!)
        val configurationRepository = ConfigurationRepositoryImpl(
            serviceFactory.createService(ServiceFactory.ServiceType.GREEN_DAY) as GreenDayService,
            Origami.getDatabaseInstance().trackerConfigurationModel(),
            sharedPreferencesRepository
        )

        return (MedicationCabinetViewModelImpl(
            MedicationRepositoryImpl(
                serviceFactory.createService(ServiceFactory.ServiceType.CLINICAL_INFORMATION_SYRIRA) as ClinicalInformationService,
                serviceFactory.createService(ServiceFactory.ServiceType.PHR_SYRIRA) as PHRService,
                Origami.getDatabaseInstance().medicationModel()
            ),
            configurationRepository,
            sharedPreferencesRepository
        ) as? T)!!
    }
}
