/*
 * Builds the medication details view model for one medication section and wires its dependencies
 * by hand. Remote services come from the ServiceFactory singleton, DAOs come from the app
 * database, and a single preferences repository is shared. The modelClass argument is not
 * consulted. The result is always a MedicationDetailsViewModelImpl cast to T, so requesting any
 * other type fails with a ClassCastException where the result is used.
 */
package com.syrira.realgreen.origami.presentation.medication.details

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.brisavio.remote.ServiceFactory
import com.brisavio.remote.services.GreenDayService
import com.syrira.phr.models.HPMedicationSection
import com.syrira.phr.services.ClinicalInformationService
import com.syrira.phr.services.PHRService
import com.syrira.realgreen.core.repository.sharedpreferences.OrigamiSharedPreferencesRepositoryImpl
import com.syrira.realgreen.origami.Origami
import com.syrira.realgreen.origami.data.dao.medicationModel
import com.syrira.realgreen.origami.data.dao.trackerConfigurationModel
import com.syrira.realgreen.origami.repository.ConfigurationRepositoryImpl
import com.syrira.realgreen.origami.repository.MedicationDetailsRepositoryImpl

class MedicationDetailsViewModelFactory(private val medicationSection: HPMedicationSection) :
    ViewModelProvider.Factory {

    /**
     * Generic erasure means the cast to T is unchecked here, which is what the suppression covers.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Each createService result is cast to its concrete service interface, and a mismatch
        // throws ClassCastException during creation.
        val serviceFactory = ServiceFactory.getInstance()
        // The same preferences repository is shared by the configuration repository and the view model
        val sharedPreferencesRepository = OrigamiSharedPreferencesRepositoryImpl(Origami.sharedPreferences!!)
        return MedicationDetailsViewModelImpl(
            medicationSection = medicationSection,
            configurationRepository = ConfigurationRepositoryImpl(
                greenDayService = serviceFactory.createService(ServiceFactory.ServiceType.GREEN_DAY) as GreenDayService,
                configurationDao = Origami.getDatabaseInstance().trackerConfigurationModel(),
                sharedPreferencesRepository = sharedPreferencesRepository
            ),
            sharedPreferencesRepository = sharedPreferencesRepository,
            medicationDetailsRepository = MedicationDetailsRepositoryImpl(
                phrService = serviceFactory
                    .createService(ServiceFactory.ServiceType.PHR_SYRIRA) as PHRService,
                clinicalInformationService = serviceFactory
                    .createService(ServiceFactory.ServiceType.CLINICAL_INFORMATION_SYRIRA) as
                        ClinicalInformationService,
                medicationDao = Origami.getDatabaseInstance().medicationModel()
            )
        ) as T
    }
}
