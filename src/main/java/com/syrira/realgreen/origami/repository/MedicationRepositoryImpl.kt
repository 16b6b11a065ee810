/*
 * Fetches medication data from two remote services and turns it into HPMedicationSection lists for
 * callers. Search goes straight to the clinical information service. Both refreshMedications and
 * getMedicationDetails first load the user's PHR medication records, then pass them to
 * fetchMedicationsDetails. That method requests clinical details for a group of codes and combines
 * them with the records into sections. Callers get results only through onSuccess callbacks handed
 * to RxWrapperUtil.handleDisposable, never through return values. The refresh path saves the
 * sections through MedicationDao, while the details path writes the first section back into the
 * given suggestion item.
 */
package com.syrira.realgreen.origami.repository

import com.brisavio.utils.RxWrapperUtil
import com.syrira.phr.models.CIMedicationCode
import com.syrira.phr.models.CIMedicationDetailData
import com.syrira.phr.models.HPMedicationResult
import com.syrira.phr.models.HPMedicationSection
import com.syrira.phr.services.ClinicalInformationService
import com.syrira.phr.services.PHRService
import com.syrira.realgreen.core.util.withDefaultSchedulers
import com.syrira.realgreen.core.util.zipWithCompletable
import com.syrira.realgreen.feature_medication.util.PHRMedicationUtil
import com.syrira.realgreen.origami.data.dao.MedicationDao
import com.syrira.realgreen.origami.tool.MedicationUtil
import com.syrira.realgreen.tracker.presentation.medication.search.model.MedicationSearchSuggestionItem
import io.reactivex.functions.BiFunction

/**
 * Holds no state of its own between calls; each method builds a fresh stream from the injected
 * services and DAO.
 */
class MedicationRepositoryImpl(
    private val clinicalInformationService: ClinicalInformationService,
    private val phrService: PHRService,
    private val medicationDao: MedicationDao
) : MedicationRepository {

    override fun searchForMedications(
        searchTerm: String,
        onSuccess: (List<MedicationSearchSuggestionItem>) -> Unit
    ) {
        // Always asks for the first page with the fixed page size, so later pages are never
        // requested from here.
        RxWrapperUtil.handleDisposable(clinicalInformationService.getCiMedicationsSuggestions(
            searchTerm,
            start = MedicationUtil.FIRST_PAGE,
            limit = MedicationUtil.MEDICATIONS_PER_PAGE
        )
            .withDefaultSchedulers()
            .map { result ->
                result.map { MedicationSearchSuggestionItem(HPMedicationSection(null, it, null, null, null)) }
            }, onSuccess)
    }

    override fun refreshMedications(
        page: Int,
        limit: Int,
        sortOrder: String,
        onSuccess: (List<HPMedicationSection>) -> Unit
    ) {
        // No onSuccess is passed here; the caller's callback runs only after the second request,
        // inside fetchMedicationsDetails.
        RxWrapperUtil.handleDisposable(phrService.getHpMedications(page, limit, sortOrder)
            .withDefaultSchedulers()
            .zipWithCompletable(
                phrService.resetMedicationsCount(),
                BiFunction { result: List<HPMedicationResult>, _: String -> result }
            ).withDefaultSchedulers()
            .doOnSuccess { hpRecords ->
                fetchMedicationsDetails(PHRMedicationUtil.assembleRequestCodes(hpRecords), hpRecords, null, onSuccess)
            })
    }

    /**
     * The result replaces the item's medicationData instead of being saved to the DAO, because a
     * non-null item is passed into fetchMedicationsDetails.
     */
    override fun getMedicationDetails(
        medicationItem: MedicationSearchSuggestionItem,
        onSuccess: (List<HPMedicationSection>) -> Unit
    ) {
        // Codes are built before the request starts, so a suggestion without a match code fails
        // here, before any network call is made.
        val requestCodes = assembleRequestCodes(medicationItem.medicationData?.ciMedicationDetailData)
        RxWrapperUtil.handleDisposable(phrService.getHpMedications(
            page = MedicationUtil.FIRST_PAGE,
            limit = MedicationUtil.MEDICATIONS_PER_PAGE,
            sortOrder = MedicationUtil.MEDICATIONS_SORT_FIELD
        ).withDefaultSchedulers(),
            onSuccess = { hpRecords ->
            fetchMedicationsDetails(requestCodes, hpRecords, medicationItem, onSuccess)
        })
    }

    /**
     * Produces exactly one group holding exactly one code, in the same list-of-lists shape that
     * PHRMedicationUtil.assembleRequestCodes builds for refreshes.
     */
    private fun assembleRequestCodes(ciMedicationData: CIMedicationDetailData?)
            : ArrayList<List<CIMedicationCode>> = ArrayList<List<CIMedicationCode>>().also { medicationCodesGroup ->
        medicationCodesGroup.add(ArrayList<CIMedicationCode>().apply {
            // The !! makes a non-null match code a precondition; a null detail, match code or code
            // throws NullPointerException. That same check smart-casts ciMedicationData, which is
            // why the next lines read it without ?. on it.
            add(
                CIMedicationCode(
                    code = ciMedicationData?.matchCode?.code!!,
                    codeSystem = ciMedicationData.matchCode?.codeSystem,
                    codeSystemName = ciMedicationData.matchCode?.codeSystemName
                )
            )
        })
    }

    private fun fetchMedicationsDetails(
        medicationCodesGroup: List<List<CIMedicationCode>>,
        hpRecords: List<HPMedicationResult>,
        medicationItem: MedicationSearchSuggestionItem?,
        onSuccess: (List<HPMedicationSection>) -> Unit
    ) {
        // Images, info sheets and dose-form strengths are passed as null, so the sections carry
        // only the details and the PHR records.
        RxWrapperUtil.handleDisposable(
            clinicalInformationService.getCiMedicationsDetails(medicationCodesGroup)
                .map { medicationDetails ->
                    PHRMedicationUtil.inflateMedicationsSections(
                        detailsResults = medicationDetails,
                        imagesResults = null,
                        infosheetsResults = null,
                        doseFormStrengthsResults = null,
                        medicationsResults = hpRecords
                    )
                }.withDefaultSchedulers(),
            onSuccess = {
            if (it.isNotEmpty()) {
                if (medicationItem != null) {
                    // Mutates the caller's suggestion item in place; for example, a details lookup
                    // that yields three sections keeps only the first.
                    medicationItem.medicationData = it[0]
                } else {
                    // Only the refresh path reaches this line, because it passes a null item, so
                    // the whole section list is saved.
                    medicationDao.saveMedications(it)
                }
            }
            onSuccess(it)
        })
    }
}
