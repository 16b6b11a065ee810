/*
 * Fetches medication detail data from a clinical-information service, writes medication records to
 * the server through the PHR service, and mirrors those writes into a local DAO.
 * refreshMedicationDetails picks one of two fetch paths by whether a tracked result is given. Both
 * paths request images, info sheets and dose-form strengths, and the tracked path also requests
 * full details; each path combines the replies with Single.zip into a list of sections handed to
 * onSuccess. The add and delete methods call the PHR service first and touch the DAO only from its
 * success handler, while the update method starts the follow-up delete only after its server call
 * succeeds.
 */
package com.syrira.realgreen.origami.repository

import android.annotation.SuppressLint
import androidx.lifecycle.LiveData
import com.brisavio.models.phr.HealthSection
import com.brisavio.utils.RxWrapperUtil
import com.syrira.medication.model.Dosage
import com.syrira.medication.model.Frequency
import com.syrira.medication.model.MedicationIn
import com.syrira.medication.model.Meta
import com.syrira.medication.model.Source
import com.syrira.phr.models.CIMedicationCode
import com.syrira.phr.models.CIMedicationDetailData
import com.syrira.phr.models.HPMedicationCode
import com.syrira.phr.models.HPMedicationResult
import com.syrira.phr.models.HPMedicationSection
import com.syrira.phr.services.ClinicalInformationService
import com.syrira.phr.services.PHRService
import com.syrira.realgreen.core.presenter.phr.PHRBasePresenter
import com.syrira.realgreen.core.type.healthprofile.HealthCategory
import com.syrira.realgreen.core.util.withDefaultSchedulers
import com.syrira.realgreen.feature_medication.util.PHRMedicationUtil
import com.syrira.realgreen.origami.data.dao.MedicationDao
import com.syrira.realgreen.tracker.MedicationRecord
import io.reactivex.Single

/**
 * Work is split across three collaborators: phrService saves, changes and deletes records on the
 * server, clinicalInformationService serves the lookups, and medicationDao holds the local copy
 * that getMedication reads.
 */
class MedicationDetailsRepositoryImpl(
    private val phrService: PHRService,
    private val clinicalInformationService: ClinicalInformationService,
    private val medicationDao: MedicationDao
) : MedicationDetailsRepository {

    /**
     * Delegates straight to the DAO with no network call, so it reflects only what add and delete
     * have stored locally.
     */
    override fun getMedication(code: String): LiveData<MedicationRecord?> {
        return medicationDao.getMedication(code)
    }

    override fun refreshMedicationDetails(
        medicationSection: HPMedicationSection,
        hpMedicationResult: HPMedicationResult?,
        onSuccess: (List<HPMedicationSection>) -> Unit,
        doFinally: () -> Unit
    ) {
        // A null result selects the path that works from the section's own record; a non-null one
        // also fetches full medication details for that result.
        if (hpMedicationResult == null) {
            fetchMedicationExtraDetails(medicationSection, onSuccess, doFinally)
        } else {
            fetchMedicationExtraDetails(
                medicationSection,
                hpMedicationResult,
                onSuccess,
                doFinally
            )
        }
    }

    // in case of not tracked medication
    private fun fetchMedicationExtraDetails(
        medicationSection: HPMedicationSection,
        onSuccess: (List<HPMedicationSection>) -> Unit,
        doFinally: () -> Unit
    ) {
        // Request codes come from the section's record; if hpRecord is null, filterNotNull leaves
        // an empty list to assemble from.
        val codumList =
            PHRMedicationUtil.assembleRequestCodes(listOf(medicationSection.hpRecord).filterNotNull())
        // The dose-form request is a list holding one inner list with exactly one code, copied
        // field by field from the section's doseFormCode.
        val doseFormStrRequestBody = listOf(listOf(medicationSection.ciMedicationDetailData.doseFormCode)
            .map {
                CIMedicationCode(it.code, it.codeSystem, it.codeSystemName)
            })

        // call CI API calls for medication images, info sheets and dose form strength
        val imgObservable = clinicalInformationService.getCiMedicationsImages(
            MEDICATION_IMAGE_SIZE,
            codumList
        )
            .onErrorReturnItem(emptyList())
            .withDefaultSchedulers()

        // As with images, a failed info-sheet call is replaced by an empty list, so a failed
        // lookup shows up below as missing data rather than as an error.
        val infoObservable =
            clinicalInformationService.getCiMedicationsInfosheets(codumList)
                .onErrorReturnItem(emptyList())
                .withDefaultSchedulers()

        val doseFormStrObservable =
            clinicalInformationService.getCiMedicationsDoseFormStrengths(doseFormStrRequestBody)
                .onErrorReturnItem(emptyList())
                .withDefaultSchedulers()

        // Single.zip emits only after all three replies arrive and passes them to the combiner in
        // source order.
        val obs = Single.zip(imgObservable, infoObservable, doseFormStrObservable)
        { imagesResult, infoSheetsResult, doseFormStrengthsResult ->

            val hpRecord = medicationSection.hpRecord
            val ciMedicationDetailData = medicationSection.ciMedicationDetailData

            // Only the first element of each reply is used; an empty reply, including the error
            // fallback, makes the matching value null.
            val medicationImages =
                imagesResult.firstOrNull()?.results
            val infoSheetRequestBody = infoSheetsResult.firstOrNull()?.result?.sections
            // For dose forms, the forms of the first result inside the first reply are taken.
            val doseFormStrengths = doseFormStrengthsResult.firstOrNull()?.results?.firstOrNull()?.forms

            // Emits a one-element list: the original record and detail data plus copies of
            // whatever lists were found, with null for any lookup that returned nothing.
            listOf(
                HPMedicationSection(
                    hpRecord,
                    ciMedicationDetailData,
                    medicationImages?.toMutableList(),
                    infoSheetRequestBody?.toMutableList(),
                    doseFormStrengths?.toMutableList()
                )
            )
        }.withDefaultSchedulers()

        RxWrapperUtil.handleDisposable(
             obs, { responseBody ->
                onSuccess.invoke(responseBody)
            },
            doFinally
        )
    }

    // in case of tracked medication
    private fun fetchMedicationExtraDetails(
        medicationSection: HPMedicationSection,
        hpMedicationResult: HPMedicationResult,
        onSuccess: (List<HPMedicationSection>) -> Unit,
        doFinally: () -> Unit
    ) {
        // Unlike the untracked path, request codes come from the tracked result, not from the
        // section's hpRecord.
        val codeList: MutableList<List<CIMedicationCode>> =
            PHRMedicationUtil.assembleRequestCodes(listOf(hpMedicationResult))

        val doseFormDetailsBody = listOf(listOf(medicationSection.ciMedicationDetailData.doseFormCode)
            .map {
                CIMedicationCode(it.code, it.codeSystem, it.codeSystemName)
            })

        // This details request has no onErrorReturnItem of its own, so an error from it fails the
        // whole zip below and no sections reach onSuccess.
        val medDetailsObservable =
            clinicalInformationService.getCiMedicationsDetails(codeList)
        val imgObservable = clinicalInformationService.getCiMedicationsImages(
            MEDICATION_IMAGE_SIZE,
            codeList
        )
            .onErrorReturnItem(emptyList())
            .withDefaultSchedulers()

        val infoObservable =
            clinicalInformationService.getCiMedicationsInfosheets(codeList)
                .onErrorReturnItem(emptyList())
                .withDefaultSchedulers()

        val doseFormStrObservable =
            clinicalInformationService.getCiMedicationsDoseFormStrengths(doseFormDetailsBody)
                .onErrorReturnItem(emptyList())
                .withDefaultSchedulers()

        // The four replies and the single tracked result go to
        // PHRMedicationUtil.inflateMedicationsSections, whose list becomes the success value.
        val obs = Single.zip(
            medDetailsObservable, imgObservable,
            infoObservable, doseFormStrObservable
        ) { medDetailResult, imageResult, infoSheetResult, doseFormsResult ->
            PHRMedicationUtil.inflateMedicationsSections(
                medDetailResult, imageResult, infoSheetResult,
                doseFormsResult, listOf(hpMedicationResult)
            )
        }.withDefaultSchedulers()

        RxWrapperUtil.handleDisposable(obs, { sections ->
            onSuccess.invoke(sections)
        }, doFinally)
    }

    // called when we UPDATE medication record with new alias name / Rxcui
    @SuppressLint("CheckResult")
    override fun updateMedicationDetails(
        hpMedicationResult: HPMedicationResult,
        hpMedicationCode: HPMedicationCode?,
        onSuccess: (HPMedicationResult) -> Unit,
        doFinally: () -> Unit,
        onError: (Throwable) -> Unit
    ) {
        // The server update runs first; doOnSuccess starts the delete of the old code only once
        // the update succeeds, before onSuccess receives the updated result.
        val updatedMedication = phrService.modHpMedication(hpMedicationResult)
            .withDefaultSchedulers()
            .doOnSuccess {
                // delete old alias/rxcui records from server
                hpMedicationCode?.let {
                    // Nothing is deleted when hpMedicationCode is null; false is passed as
                    // isUIUpdated.
                    deleteMedicationRecord(it, false, doFinally)
                }
            }

        RxWrapperUtil.handleDisposable(
            updatedMedication,
            onSuccess, doFinally, onError
        )
    }

    override fun addMedicationRecord(
        medication: HPMedicationSection,
        isTracked: Boolean,
        dosage: Int,
        isUIUpdated: Boolean,
        doFinally: () -> Unit
    ) {
        // The server record is built from the detail data and dosage, and the section is saved
        // locally only from the success handler, so a failed server update leaves the DAO
        // unchanged.
        RxWrapperUtil.handleDisposable(phrService.updateMedication(
            createMedicationObject(
                medication.ciMedicationDetailData,
                dosage
            )
        )
            .withDefaultSchedulers(),
            {
                // The whole section is stored, not the server's reply.
                medicationDao.saveMedication(medication)
            },
            doFinally
        )
    }

    override fun deleteMedicationRecord(
        hpMedicationCode: HPMedicationCode,
        isUIUpdated: Boolean,
        doFinally: () -> Unit
    ) {
        // The server delete targets the medications API path and identifies the record by code and
        // codeSystem.
        RxWrapperUtil.handleDisposable(
            phrService.delHpRecord(
                HealthCategory.MEDICATIONS.hpApiPath(),
                null,
                hpMedicationCode.code,
                hpMedicationCode.codeSystem,
                PHRBasePresenter.deleteModel
            ).withDefaultSchedulers(),
            {
                // The local row is removed by code alone, once the server delete has succeeded.
                medicationDao.removeMedication(hpMedicationCode.code)
            },
            doFinally
        )
    }

    /**
     * Builds the server record from the medication data and the chosen dosage. For example, a
     * dosage of 2 gives Frequency("2", "daily"), a null form gives an empty dosage form, and the
     * status is always "Active".
     */
    private fun createMedicationObject(medData: CIMedicationDetailData, dosage: Int): MedicationIn {
        val medicationDosage =
            Dosage(form = medData.form ?: "", value = DOSAGE_VALUE)
        val medicationFrequency = Frequency(
            number = dosage.toString(), unit = FREQUENCY_UNIT
        )
        // The code object takes the five matchCode fields positionally in the order name, code,
        // codeSystemName, codeSystem, codeClass.
        val rxCui =
            HealthSection.Code(
                medData.matchCode.name,
                medData.matchCode.code,
                medData.matchCode.codeSystemName,
                medData.matchCode.codeSystem,
                medData.matchCode.codeClass
            )

        // Only the data-quality slot of Meta is filled, with the other four null; the meta then
        // travels inside the Source.
        val meta =
            Meta(
                null,
                DATA_QUALITY, null, null, null
            )
        val source = Source(
            SOURCE_NAME,
            SOURCE_TYPE,
            null,
            meta
        )
        // MedicationIn.createMedicationObject assembles the final object from the detail data and
        // the parts built above.
        return MedicationIn.createMedicationObject(
            medData, medicationDosage, medicationFrequency, rxCui, source,
            STATUS
        )
    }

    companion object {
        /**
         * Used by both fetch paths as the size in every image request.
         */
        const val MEDICATION_IMAGE_SIZE = 800
        const val FIRST_PAGE = 1
        private const val MEDICATION_PREVIEW_SIZE = 800

        // medication record placeholder values
        private const val DOSAGE_VALUE = "1"
        private const val FREQUENCY_UNIT = "daily"
        private const val DATA_QUALITY = "normalized"
        private const val SOURCE_NAME = "Medication Tracker"
        private const val SOURCE_TYPE = "Self Report"
        private const val STATUS = "Active"
    }
}
