/*
 * Runs the details screen for one medication record and saves the user's edits to it. A section is
 * shown either straight from PreferenceStore or from the view's bundle data, and in the second
 * case it is shown again once images, infosheets and dose-form strengths arrive. Each edit goes
 * through updateMedicationDetails, which stamps notes and dates on the record, saves it with
 * repository.modHpMedication and stores the tracked flag and dosage in
 * medicationConfigurationRepository under the code the save returns. Changing form or strength
 * replaces the record's code, so the entry under the old code is deleted and all extra data is
 * fetched again for the new code. Every remote call is held in remoteSubscription, and view calls
 * after an async result are made only while isViewAttached.
 */
package com.syrira.realgreen.feature_medication.presenter

import android.view.View
import com.syrira.phr.models.CIMedicationCode
import com.syrira.phr.models.CIMedicationDetailDoseFormStrengthsResult
import com.syrira.phr.models.CIMedicationDetailResult
import com.syrira.phr.models.CIMedicationForm
import com.syrira.phr.models.CIMedicationImageResult
import com.syrira.phr.models.CIMedicationInfosheetResult
import com.syrira.phr.models.HPMedicationCode
import com.syrira.phr.models.HPMedicationResult
import com.syrira.phr.models.HPMedicationSection
import com.syrira.phr.models.HPMedicationStrength
import com.syrira.realgreen.core.base.phr.PHRItemAction
import com.syrira.realgreen.core.presenter.phr.PHRSectionPresenter
import com.syrira.realgreen.core.repository.PreferenceStore
import com.syrira.realgreen.core.tool.L
import com.syrira.realgreen.core.util.withDefaultSchedulers
import com.syrira.realgreen.feature_medication.repository.MedicationConfigurationDataRepository
import com.syrira.realgreen.feature_medication.repository.MedicationConfigurationRepository
import com.syrira.realgreen.feature_medication.screen.IPHRMedicationDetailsView
import com.syrira.realgreen.feature_medication.screen.UpdateMedicationDetailsDataUseCase
import com.syrira.realgreen.feature_medication.util.PHRMedicationUtil
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.functions.Function3
import io.reactivex.functions.Function4

/**
 * medicationConfigurationRepository defaults to MedicationConfigurationDataRepository, and
 * dependentId goes to the base presenter and is passed on to the save and delete calls.
 * repository, sectionCategory, deleteModel, addSource and the loading-state helpers come from
 * PHRSectionPresenter.
 */
class PHRMedicationDetailsPresenter constructor(
        protected val medicationConfigurationRepository: MedicationConfigurationRepository = MedicationConfigurationDataRepository(),
        dependentId : String? = null
) : PHRSectionPresenter<IPHRMedicationDetailsView>(dependentId) {

    companion object {
        /**
         * Size argument passed to every getCiMedicationsImages request made by this presenter.
         */
        @Deprecated("Correct size will be provided by dedicated Medication Evolution ticket")
        private const val MEDICATION_PREVIEW_SIZE = 800
    }

    /**
     * A section cached in PreferenceStore is shown as it is. Otherwise the bundle section is shown
     * at once with whatever it already holds, and fetchMissingExtraData calls showDetails again
     * with the fetched parts filled in.
     */
    override fun onViewAttached() {
        super.onViewAttached()

        var medicationSection = PreferenceStore.getHPMedicationSection()
        if (medicationSection == null) {
            medicationSection = view.getBundleExtraPhrData() as HPMedicationSection
            fetchMissingExtraData(medicationSection)
        }

        view.showDetails(medicationSection)
    }

    /**
     * Tracking and dosage live in the configuration store keyed by code, so they follow the code a
     * record has at the time of the call.
     */
    fun isTracked(rxCode: String): Boolean {
        return medicationConfigurationRepository.isTracked(rxCode)
    }

    fun getDosage(rxCode: String): Int {
        return medicationConfigurationRepository.getDosage(rxCode)
    }

    /**
     * Other callers in this class use this entry point to retry a failed save, always with
     * STANDARD, so a retried save stays on the screen whatever the first use case was.
     */
    fun updateMedicationDetails(
            medicationSection: HPMedicationSection,
            usersNotes: String?,
            isTracked: Boolean,
            dosage: Int,
            useCase : UpdateMedicationDetailsDataUseCase)
    {
        // Runs before the dispatch so every branch, the background save and each retry included,
        // sends the record with the new note and fresh timestamps.
        prepareMedicationDetailsData(medicationSection, usersNotes)

        // STANDARD and any other value take the else branch.
        when (useCase) {
            UpdateMedicationDetailsDataUseCase.POP_CURRENT_FRAGMENT -> updateMedicationDetailsFragmentWasPopCase(medicationSection, usersNotes, isTracked, dosage)
            UpdateMedicationDetailsDataUseCase.TO_NEXT_FRAGMENT -> updateMedicationDetailsGoToNextPageCase(medicationSection, usersNotes, isTracked, dosage)
            UpdateMedicationDetailsDataUseCase.TO_BACKGROUND -> updateMedicationDetailsToBackGroundCase(medicationSection, isTracked, dosage)
            else -> updateMedicationDetailsStandardCase(medicationSection, usersNotes, isTracked, dosage)
        }
    }

    /**
     * A null hpMedicationCode sends null code and code system to delHpRecord. isUIUpdated is false
     * when called from the form/strength change, so the deletion neither ends the loading state
     * nor leaves the screen.
     */
    fun deleteItem(hpMedicationCode: HPMedicationCode?, isUIUpdated : Boolean = true) {
        processItem(repository.delHpRecord(sectionCategory, null, hpMedicationCode?.code, hpMedicationCode?.codeSystem,
                deleteModel, dependentId), hpMedicationCode?.code, PHRItemAction.ITEM_DELETED, isUIUpdated)
    }

    fun modifyMedicationFormStrength(medicationSection: HPMedicationSection, hpMedicationStrength : HPMedicationStrength?,
                                             ciMedicationForm : CIMedicationForm?) {
        // Captured before createUpdateRecord overwrites the record, so this still holds the code
        // whose stored entry is deleted after the update, also when the save is retried.
        modifyMedicationFormStrength(medicationSection, hpMedicationStrength, ciMedicationForm,
                initHPMedicationCode(medicationSection.hpRecord))
    }

    private fun modifyMedicationFormStrength(medicationSection: HPMedicationSection, hpMedicationStrength : HPMedicationStrength?,
                                             ciMedicationForm : CIMedicationForm?, previousRecord: HPMedicationCode) {

        // Retrying reuses previousRecord, so a retry still deletes the code the record had before
        // the first attempt.
        val retryListener = View.OnClickListener { modifyMedicationFormStrength(medicationSection, hpMedicationStrength, ciMedicationForm, previousRecord) }

        // Read under the detail data's match code, then written again under the new code returned
        // by the save, so tracking and dosage carry over to the replaced record.
        val isCurrentlyTracked = isTracked(medicationSection.ciMedicationDetailData.matchCode.code)
        val currentDosage = getDosage(medicationSection.ciMedicationDetailData.matchCode.code)

        // Mutates hpRecord in place before the save. A retry applies the same inputs again and
        // gets the same result.
        medicationSection.createUpdateRecord(hpMedicationStrength, ciMedicationForm)

        // Nothing is sent unless tryLoadingState returns true.
        if (tryLoadingState(retryListener)) {
            // doOnSuccess runs before the subscriber, so the configuration is copied and the old
            // entry's deletion is started before the success message and the refetch.
            remoteSubscription = (withDefaultSchedulers(repository.modHpMedication(medicationSection.hpRecord!!, dependentId)
                    .doOnSuccess { result ->
                        medicationConfigurationRepository.updateConfigurationQuietly(result.code, isCurrentlyTracked, currentDosage)
                        // The record now carries the new code, so the entry under the previous code is removed
                        deleteItem(previousRecord, false)
                    })
                    .subscribe({ medicationFormResult ->
                        if (isViewAttached) {
                            view.showItemWasMessage(PHRItemAction.ITEM_UPDATED)
                        }

                        // The saved record has a new code, so its details, images and infosheet
                        // are fetched for that code. The loading state started above is ended
                        // there.
                        fetchAllExtraData(medicationSection, medicationFormResult)
                    },
                    { error -> switchToErrorState(error, retryListener) }));
        }
    }

    /**
     * Requires a non-null record with a non-null code. The !! operators throw NullPointerException
     * otherwise.
     */
    fun initHPMedicationCode(hpRecord: HPMedicationResult?): HPMedicationCode {
        return HPMedicationCode(hpRecord!!.code!!, hpRecord.codeSystem, hpRecord.codeSystemName,
                hpRecord.name, hpRecord.codeClass)
    }

    /**
     * The strength must match on both number and unit. For example, a chosen 500 mg picks the form
     * strength with number 500 and unit mg and uses its code. If nothing matches, or the form or
     * its strengths are null, the dose form code is used and the record's strength becomes null. A
     * null chosen strength matches the first form strength whose number and unit are both null.
     */
    private fun HPMedicationSection.createUpdateRecord(hpMedicationStrength: HPMedicationStrength?, ciMedicationForm: CIMedicationForm?) {
        val ciMedicationStrength = ciMedicationForm?.strengths?.firstOrNull { it.strength?.number == hpMedicationStrength?.number &&
                it.strength?.unit == hpMedicationStrength?.unit }
        val code: HPMedicationCode = ciMedicationStrength?.code ?: ciMedicationDetailData.doseFormCode

        // A null hpRecord is left untouched.
        hpRecord?.apply {
            observationDate = System.currentTimeMillis()
            name = code.name
            this.code = code.code
            codeSystem = code.codeSystem
            codeSystemName = code.codeSystemName
            codeClass = code.codeClass
            this.codes = listOf(code)
            strength = ciMedicationStrength?.strength
            route = ciMedicationForm?.form
            // Inside apply, name resolves to the record's name set just above, so productName
            // equals code.name.
            productName = name
        }
    }

    /**
     * The retry listener calls this method again with the same section, so all three requests are
     * repeated.
     */
    private fun fetchMissingExtraData(medicationSection: HPMedicationSection) {
        val retryListener = View.OnClickListener { fetchMissingExtraData(medicationSection) }

        // A section without a record sends an empty code list.
        val medicationDetailCodes = PHRMedicationUtil.assembleRequestCodes(
                medicationSection.hpRecord?. let { listOf(it)} ?: emptyList())

        val medicationForm = medicationSection.ciMedicationDetailData.doseFormCode
        // The strengths request takes lists of code lists. Here there is one inner list holding
        // only the dose form code.
        val medicationDosageCodes = listOf(listOf(CIMedicationCode(medicationForm.code, medicationForm.codeSystem, medicationForm.codeSystemName)))

        if (tryLoadingState(retryListener)) {

            // Each source falls back to an empty list on error. The section is still built, and
            // firstOrNull leaves that part null rather than failing the whole load.
            remoteSubscription = (
                    withDefaultSchedulers(Single.zip(
                            withDefaultSchedulers(repository.getCiMedicationsImages(MEDICATION_PREVIEW_SIZE, medicationDetailCodes).onErrorReturnItem(emptyList())),
                            withDefaultSchedulers(repository.getCiMedicationsInfosheets(medicationDetailCodes).onErrorReturnItem(emptyList())),
                            withDefaultSchedulers(repository.getCiMedicationsDoseFormStrengths(medicationDosageCodes).onErrorReturnItem(emptyList())),
                            Function3 { imagesResult: List<CIMedicationImageResult>,
                                        infosheetsResult: List<CIMedicationInfosheetResult>,
                                        doseFormSthrengthsResult: List<CIMedicationDetailDoseFormStrengthsResult> ->

                                listOf(HPMedicationSection(
                                        medicationSection.hpRecord,
                                        medicationSection.ciMedicationDetailData,
                                        imagesResult.firstOrNull()?.results?.toMutableList(),
                                        infosheetsResult.firstOrNull()?.result?.sections?.toMutableList(),
                                        doseFormSthrengthsResult.firstOrNull()?.results?.firstOrNull()?.forms?.toMutableList()
                                ))
                            }))
                            .subscribe({ sections ->
                        finishLoadingState()
                        // The zip always yields exactly one section here. The check only guards
                        // against a detached view.
                        if (sections.isNotEmpty() && isViewAttached) {
                            view.showDetails(sections[0])
                        }
                    },
                            { error -> switchToErrorState(error, retryListener) }))
        }
    }

    /**
     * Starts no loading state of its own and relies on the one begun by the form/strength save.
     * The dose form code still comes from the section's detail data, not from the new result.
     */
    internal fun fetchAllExtraData(medicationSection: HPMedicationSection, medicationFormResult: HPMedicationResult) {
        val retryListener = View.OnClickListener { fetchAllExtraData(medicationSection, medicationFormResult) }

        val codes = PHRMedicationUtil.assembleRequestCodes(listOf(medicationFormResult))
        val medicationForm = medicationSection.ciMedicationDetailData.doseFormCode
        val medicationDosageCodes = listOf(listOf(CIMedicationCode(medicationForm.code, medicationForm.codeSystem, medicationForm.codeSystemName)))

        // Unlike the other three, the details request has no fallback, so its failure fails the
        // whole zip and leads to the error state with this retry.
        remoteSubscription = (
                withDefaultSchedulers(Single.zip(
                        withDefaultSchedulers(repository.getCiMedicationsDetails(codes)), withDefaultSchedulers(repository.getCiMedicationsImages(MEDICATION_PREVIEW_SIZE, codes).onErrorReturnItem(emptyList())),
                        withDefaultSchedulers(repository.getCiMedicationsInfosheets(codes).onErrorReturnItem(emptyList())), withDefaultSchedulers(repository.getCiMedicationsDoseFormStrengths(medicationDosageCodes).onErrorReturnItem(emptyList())),
                        Function4 { detailsResult: List<CIMedicationDetailResult>,
                                    imagesResult: List<CIMedicationImageResult>,
                                    infosheetsResult: List<CIMedicationInfosheetResult>,
                                    doseFormSthrengthsResult: List<CIMedicationDetailDoseFormStrengthsResult>
                            ->
                            PHRMedicationUtil.inflateMedicationsSections(detailsResult, imagesResult, infosheetsResult, doseFormSthrengthsResult, listOf(medicationFormResult)) }))
                        .subscribe({ sections ->
                    finishLoadingState()
                    // inflateMedicationsSections may return several sections. Only the first is
                    // shown, and an empty list shows nothing but still ends the loading state.
                    if (!sections.isEmpty() && isViewAttached) {
                        view.showDetails(sections[0])
                    }
                },
                        { error -> switchToErrorState(error, retryListener) }))
    }

    /**
     * Starts no loading state, makes no view calls and has no retry. A failure is only logged
     * through L.e.
     */
    private fun updateMedicationDetailsToBackGroundCase(medicationSection: HPMedicationSection, isTracked: Boolean, dosage: Int) {
        remoteSubscription = (
                withDefaultSchedulers(repository.modHpMedication(medicationSection.hpRecord!!, dependentId)
                .map {
                    medicationConfigurationRepository.updateConfigurationQuietly(it.code, isTracked, dosage)
                })
                .subscribe({ },
                { error -> L.e(error.message, error)}))
    }

    /**
     * Stays on the screen. The record returned by the save is passed to updateMedicationDetailsUI
     * together with the tracked flag.
     */
    private fun updateMedicationDetailsStandardCase(
            medicationSection: HPMedicationSection,
            usersNotes: String?,
            isTracked: Boolean,
            dosage: Int) {
        val retryListener = View.OnClickListener {
            updateMedicationDetails(
                    medicationSection, usersNotes, isTracked, dosage,
                    UpdateMedicationDetailsDataUseCase.STANDARD) }

        if(tryLoadingState(retryListener)) {
            remoteSubscription = (withDefaultSchedulers(repository.modHpMedication(medicationSection.hpRecord!!, dependentId)
                    .map {
                        medicationConfigurationRepository.updateConfigurationQuietly(it.code, isTracked, dosage)
                        // Returned so the subscriber receives the saved record instead of the
                        // configuration call's result.
                        it
                    })
                    .subscribe({ result ->
                        finishLoadingState()
                        if(isViewAttached) {
                            view.showItemWasMessage(PHRItemAction.ITEM_UPDATED)
                            view.updateMedicationDetailsUI(result, isTracked)
                        }
                    },
                    { error -> switchToErrorState(error, retryListener) }))

        }
    }

    /**
     * When offline, the screen pops without saving. The note and dates written by
     * prepareMedicationDetailsData remain only on the in-memory record.
     */
    private fun updateMedicationDetailsFragmentWasPopCase(
            medicationSection: HPMedicationSection,
            usersNotes: String?,
            isTracked: Boolean,
            dosage: Int) {
        if (!startLoadingStateIfOnlineMode()) {
            if(isViewAttached) {
                view.popBackImmediate()
            }
            return
        }

        // A retry re-enters as STANDARD, so after a failed save the screen no longer goes up on
        // success.
        val retryListener = View.OnClickListener {
            updateMedicationDetails(
                    medicationSection, usersNotes, isTracked, dosage,
                    UpdateMedicationDetailsDataUseCase.STANDARD) }

        remoteSubscription = (withDefaultSchedulers(
                repository.modHpMedication(medicationSection.hpRecord!!, dependentId)
                .map {
                    medicationConfigurationRepository.updateConfigurationQuietly(it.code, isTracked, dosage)
                })
                .subscribe({
                    finishLoadingState()

                    if (isViewAttached){
                        view.showItemWasMessage(PHRItemAction.ITEM_UPDATED)
                        view.goUp()
                    }
                },
                { error -> switchToErrorState(error, retryListener) }))
    }

    /**
     * When offline, it still moves to the infosheet with the unsaved section.
     */
    private fun updateMedicationDetailsGoToNextPageCase(
            medicationSection: HPMedicationSection,
            usersNotes: String?,
            isTracked: Boolean,
            dosage: Int) {
        if (!startLoadingStateIfOnlineMode()) {
            if(isViewAttached) {
                view.goToMedicationInfoSheet(medicationSection)
            }
            return
        }

        val retryListener = View.OnClickListener {
            updateMedicationDetails(
                    medicationSection, usersNotes, isTracked, dosage,
                    UpdateMedicationDetailsDataUseCase.STANDARD) }

        remoteSubscription = (withDefaultSchedulers(
                repository.modHpMedication(medicationSection.hpRecord!!, dependentId)
                .map {
                    medicationConfigurationRepository.updateConfigurationQuietly(it.code, isTracked, dosage)
                })
                .subscribe({
                    finishLoadingState()

                    if (isViewAttached) {
                        view.showItemWasMessage(PHRItemAction.ITEM_UPDATED)
                        view.goToMedicationInfoSheet(medicationSection)
                    }
                },
                { error -> switchToErrorState(error, retryListener) }))
    }

    /**
     * A null note is stored as an empty string. The update and observation dates share one
     * timestamp.
     */
    private fun prepareMedicationDetailsData(medicationSection: HPMedicationSection, usersNotes: String?) {
        medicationSection.hpRecord?.let {
            val currentTime = System.currentTimeMillis()
            it.note = usersNotes ?: ""
            it.updateDate = currentTime
            it.observationDate = currentTime
            it.source = addSource
        }
    }

    /**
     * The retry listener resubscribes to the same Completable.
     */
    private fun processItem(singleResult: Completable, hpMedicationCode: String?, itemAction: PHRItemAction, isUIUpdated: Boolean) {
        val retryListener = View.OnClickListener { processItem(singleResult, hpMedicationCode, itemAction, isUIUpdated) }

        if (tryLoadingState(retryListener)) {

            val singleResult = singleResult.doOnComplete {
                // A deleted code loses its configuration: tracked false and dosage 0.
                medicationConfigurationRepository.updateConfigurationQuietly(hpMedicationCode, false, 0, true)
            };

            remoteSubscription = (withDefaultSchedulers(singleResult).subscribe({
                // With isUIUpdated false, a success here touches neither the loading state nor the
                // view, but an error still switches to the error state.
                if (isUIUpdated) {
                    finishLoadingState()

                    if (isViewAttached) {
                        view.showItemWasMessage(itemAction)
                        view.closeKeyboard()
                        view.goUp()
                    }
                }

            }, { error -> switchToErrorState(error, retryListener) }))
        }
    }

    /**
     * Offline returns false without starting a loading state, and the callers then navigate
     * without saving.
     */
    private fun startLoadingStateIfOnlineMode(): Boolean {
        return if (!view.isOnline()) {
            false
        } else {
            startLoadingState()
            true
        }
    }
}
