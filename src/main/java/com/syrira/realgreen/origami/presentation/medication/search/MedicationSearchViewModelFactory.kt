/*
 * Builds the search view model by hand: two remote services from the ServiceFactory singleton and
 * the medication DAO from the app database are joined into a MedicationRepositoryImpl. That
 * repository is passed to MedicationSearchViewModelImpl. A new repository and new service objects
 * are made on every create call.
 */
package com.syrira.realgreen.origami.presentation.medication.search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.brisavio.remote.ServiceFactory
import com.syrira.phr.services.ClinicalInformationService
import com.syrira.phr.services.PHRService
import com.syrira.realgreen.origami.Origami
import com.syrira.realgreen.origami.data.dao.medicationModel
import com.syrira.realgreen.origami.repository.MedicationRepositoryImpl

class MedicationSearchViewModelFactory(
) : ViewModelProvider.Factory {

    /**
     * The cast is unchecked because modelClass is never consulted, and this factory returns
     * MedicationSearchViewModelImpl whatever class is asked for.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val serviceFactory = ServiceFactory.getInstance()
        val clinicalService = serviceFactory.createService(ServiceFactory.ServiceType.CLINICAL_INFORMATION_SYRIRA) as ClinicalInformationService
        val phrService = serviceFactory.createService(ServiceFactory.ServiceType.PHR_SYRIRA) as PHRService
        val myMedicationsDao = Origami.getDatabaseInstance().medicationModel()

        val homePageRepository = MedicationRepositoryImpl(clinicalService, phrService, myMedicationsDao)
        return MedicationSearchViewModelImpl(homePageRepository) as T
    }
}
