/*
 * Sends every MedicationRepository call straight to the PHR service. List results are copied into
 * mutable lists so they match the interface types. Boolean and single-medication results pass
 * through unchanged. No caching or scheduling is done here, so callers choose the threads they
 * subscribe and observe on.
 */
package com.syrira.realgreen.tracker.presentation.medication.main.repository

import com.brisavio.remote.ServiceFactory
import com.syrira.medication.model.DeleteBody
import com.syrira.medication.model.Medication
import com.syrira.medication.model.MedicationIn
import com.syrira.phr.services.PHRService
import io.reactivex.Single

class MedicationDataRepository : MedicationRepository {
    override fun getMedications(dependentId: String?): Single<MutableList<Medication>> {
        // Each list-returning call maps the service result with toMutableList, so every emission
        // is a new list the caller can change.
        return service.getMedicationsUsingCodeSystem(dependentId).map { it.toMutableList() }
    }

    override fun getMedicationByCode(code: String, dependentId: String?): Single<MutableList<Medication>> {
        return service.getMedicationByCode(code, dependentId).map { it.toMutableList() }
    }

    override fun createMedication(medicationItem: MutableList<Medication>, dependentId: String?): Single<MutableList<Medication>> {
        return service.createMedication(medicationItem, dependentId).map { it.toMutableList() }
    }

    override fun getMedicationsHistory(numberOfItemsPerPage: Int, numberOfPage: Int, dependentId: String?): Single<MutableList<Medication>> {
        return service.getMedicationsHistory(numberOfItemsPerPage, numberOfPage, dependentId).map { it.toMutableList() }
    }

    override fun deleteMedication(source: DeleteBody, dependentId: String?): Single<Boolean> {
        return service.deleteMedication(source, dependentId)
    }

    override fun updateMedication(updatedMedication: MedicationIn, dependentId: String?): Single<Medication> {
        return service.updateMedication(updatedMedication, dependentId)
    }

    companion object {
        /**
         * Created once, when the companion object is first used, and shared by every instance of
         * this repository.
         */
        val service: PHRService = ServiceFactory.getInstance().createService(ServiceFactory.ServiceType.PHR_SYRIRA) as PHRService
    }
}
