/*
 * Implements HealthProfileRepository by forwarding each call to one of two remote services, both
 * built once from ServiceFactory when the object is constructed. Health-profile listing and the
 * count reset go to phrService, while details, images, suggestions and infosheets go to
 * clinicalInformationService. Each method hands back the service's Single or Completable
 * unchanged, so subscribing and choosing threads are left to the caller. Only getHpMedications
 * passes dependentId on; the clinical-information methods ignore it.
 */
package com.syrira.realgreen.tracker.presentation.medication.search.repository

import com.brisavio.remote.ServiceFactory
import com.syrira.phr.models.CIMedicationCode
import com.syrira.phr.models.CIMedicationDetailData
import com.syrira.phr.models.CIMedicationDetailResult
import com.syrira.phr.models.CIMedicationImageResult
import com.syrira.phr.models.CIMedicationInfosheetResult
import com.syrira.phr.models.HPMedicationResult
import com.syrira.phr.services.ClinicalInformationService
import com.syrira.phr.services.PHRService
import io.reactivex.Completable
import io.reactivex.Single

class HealthProfileDataRepository : HealthProfileRepository {
    private val clinicalInformationService: ClinicalInformationService
    private val phrService: PHRService

    init {
        // The casts throw ClassCastException if the factory returns an object of another type, so
        // construction fails rather than a later call.
        clinicalInformationService = ServiceFactory.getInstance().createService(ServiceFactory.ServiceType.CLINICAL_INFORMATION_SYRIRA) as ClinicalInformationService
        phrService = ServiceFactory.getInstance().createService(ServiceFactory.ServiceType.PHR_SYRIRA) as PHRService
    }

    override fun getHpMedications(
        start: Int,
        limit: Int,
        sortOrder: String,
        dependentId: String?
    ): Single<List<HPMedicationResult>> {
        return phrService.getHpMedications(start, limit, sortOrder, dependentId)
    }

    /**
     * Because the service is called only when dependentId is null, the value it receives is always
     * null. For any dependent, the returned Completable finishes at once without a request.
     */
    override fun resetMedicationsCountRemotely(dependentId: String?): Completable {
        // Only the main profile's count is reset remotely
        return if (dependentId == null) phrService.resetMedicationsCount(dependentId) else Completable.complete()
    }

    override fun getCiMedicationsDetails(
        codes: List<List<CIMedicationCode>>,
        dependentId: String?
    ): Single<List<CIMedicationDetailResult>> {
        return clinicalInformationService.getCiMedicationsDetails(codes)
    }

    override fun getCiMedicationsImages(
        minWidth: Int,
        codes: List<List<CIMedicationCode>>,
        dependentId: String?
    ): Single<List<CIMedicationImageResult>> {
        return clinicalInformationService.getCiMedicationsImages(minWidth, codes)
    }

    override fun getCiMedicationsSuggestions(
        input: String,
        start: Int,
        limit: Int,
        dependentId: String?
    ): Single<List<CIMedicationDetailData>> {
        return clinicalInformationService.getCiMedicationsSuggestions(input, start, limit)
    }

    override fun getCiMedicationsInfosheets(
        codes: List<List<CIMedicationCode>>,
        dependentId: String?
    ): Single<List<CIMedicationInfosheetResult>> {
        return clinicalInformationService.getCiMedicationsInfosheets(codes)
    }
}
