/*
 * Serves medication details by forwarding each call to a remote service and returning its Single
 * as is, leaving subscription and threading to the caller.
 */
package com.syrira.realgreen.tracker.presentation.medication.details.repository

import com.brisavio.models.medicationdetail.MedicationDetail
import com.brisavio.models.medicationdetail.MedicationsDetail
import com.brisavio.remote.ServiceFactory
import com.brisavio.remote.services.MedicationDetailsService
import io.reactivex.Single

class MedicationDetailsDataRepository : MedicationDetailsRepository {

    companion object {
        /**
         * Built once in the companion and shared by every instance; the cast assumes the factory
         * returns this service type for that key.
         */
        val service: MedicationDetailsService = ServiceFactory.getInstance().
                createService(ServiceFactory.ServiceType.MEDICATION_DETAILS_FEINGOLD) as MedicationDetailsService
    }

    override fun getMedicationDetailByRxCode(rxCode: String): Single<MedicationDetail> {
        return service.getMedicationDetailsById(rxCode)
    }


    @Deprecated("the service endpoint is deprecated")
    override fun getMedicationsDetails(rxCodes: ArrayList<String>): Single<MedicationsDetail> {
        return service.getMedicationsDetails(rxCodes)
    }

}
