/*
 * Drives the screen that adds one medication to the health profile. On attach it reads an
 * HPMedicationSection from the view's bundle, shows its details and then requests a picture for
 * its matched code. addNewMedication builds a new record on that same section, sends it, and saves
 * the tracking choice and dosage under the code the server returns. On success it shows a
 * confirmation and pops back to the medications entry. The medicationSection field is shared
 * state: onViewAttached must assign it before either the image fetch or the add can run.
 */
package com.syrira.realgreen.presenter.phr.healthprofile

import android.annotation.SuppressLint
import android.view.View
import com.syrira.phr.models.CIMedicationCode
import com.syrira.phr.models.HPMedicationDosage
import com.syrira.phr.models.HPMedicationResult
import com.syrira.phr.models.HPMedicationSection
import com.syrira.realgreen.core.auth.Session
import com.syrira.realgreen.core.base.phr.PHRItemAction
import com.syrira.realgreen.core.presenter.phr.PHRBasePresenter
import com.syrira.realgreen.core.presenter.phr.PHRSectionPresenter
import com.syrira.realgreen.core.type.healthprofile.HealthCategory
import com.syrira.realgreen.core.util.withDefaultSchedulers
import com.syrira.realgreen.feature_medication.repository.MedicationConfigurationDataRepository
import com.syrira.realgreen.feature_medication.repository.MedicationConfigurationRepository
import com.syrira.realgreen.screen.phr.detail.IPHRMedicationAddView

class PHRMedicationAddPresenter(
    protected val medicationConfigurationRepository: MedicationConfigurationRepository = MedicationConfigurationDataRepository(),
    dependentId: String? = null
) : PHRSectionPresenter<IPHRMedicationAddView>(dependentId) {

    // Section controlled by this presenter
    private lateinit var medicationSection: HPMedicationSection


    override fun onViewAttached() {
        super.onViewAttached()
        if (isViewAttached) {
            medicationSection = view.getBundleExtraPhrData<HPMedicationSection>()
            view.setupToolbar(medicationSection.ciMedicationDetailData.doseFormCode.name)
            view.initMedicationDetails(medicationSection)
        }

        // Runs even when the view is not attached, because it reads medicationSection directly.
        fetchMedicationImage()
    }

    /**
     * Lets the view read the stored tracking flag and dosage for a code, so it can prefill its
     * controls.
     */
    fun isTracked(rxCode: String): Boolean = medicationConfigurationRepository.isTracked(rxCode)

    fun getDosage(rxCode: String): Int = medicationConfigurationRepository.getDosage(rxCode)

    private fun fetchMedicationImage() {
        // Retrying repeats the whole request, including the loading-state check.
        val onRetry = View.OnClickListener { fetchMedicationImage() }

        // Nothing is requested unless tryLoadingState returns true.
        if (tryLoadingState(onRetry)) {
            val code = medicationSection.ciMedicationDetailData.matchCode
            // The request is a list of code groups. Here it holds one group with the single
            // matched code, so at most one result group comes back.
            val codeRequest = listOf(listOf(CIMedicationCode(code.code, code.codeSystem, code.codeSystemName)))

            remoteSubscription = repository.getCiMedicationsImages(MEDICATION_IMAGE_SIZE, codeRequest)
                .withDefaultSchedulers()
                .subscribe({
                    finishLoadingState()

                    //expecting 1 image data result
                    it.firstOrNull()?.results?.let {
                        if (isViewAttached) {
                            // apply stores the results on the section before passing it on, so the
                            // section handed to the view already carries its images. If the first
                            // group or its results are missing, the view is left unchanged.
                            view.updateImageData(medicationSection.apply { ciMedicationImageResult = it.toMutableList() })
                        }
                    }

                }, {
                    switchToErrorState(it, onRetry)
                })
        }
    }

    @SuppressLint("CheckResult")
    fun addNewMedication(usersNotes: String?, imageIndex: Int?, isTracked: Boolean, dosage: Int) {
        // Rebuilt on every call, retries included, so each attempt sends fresh timestamps and the
        // latest notes.
        composeHpMedication(medicationSection, usersNotes)

        val onRetry = View.OnClickListener { addNewMedication(usersNotes, imageIndex, isTracked, dosage) }

        if (tryLoadingState(onRetry)) {
            // hpRecord is non-null here because composeHpMedication assigned it just above.
            val sendSingle = repository.addHpMedications(listOf(medicationSection.hpRecord!!), dependentId)
                .map {
                    // Uses the code of the first record the server returns, not the local one. The
                    // configuration is saved only after the add succeeds, and inside the same
                    // stream.
                    medicationConfigurationRepository.updateConfigurationQuietly(it[0].code, isTracked, dosage)
                }
            remoteSubscription = sendSingle.withDefaultSchedulers()
                .subscribe({
                    finishLoadingState()

                    if (isViewAttached) {
                        view.showItemWasMessage(PHRItemAction.ITEM_ADDED)
                        // Pops back to the entry named after the medications category.
                        view.popBackImmediate(HealthCategory.MEDICATIONS.name)
                    }
                }, {
                    switchToErrorState(it, onRetry)
                })
        }
    }

    /**
     * Fills hpRecord from the matched code in the section's detail data. id is null and status is
     * "Active". One timestamp is shared by the observation, create and update dates. A null note
     * becomes an empty string. dosage is null when the detail data has no form.
     */
    private fun composeHpMedication(medicationSection: HPMedicationSection, usersNotes: String?) {
        val date = System.currentTimeMillis()
        with(medicationSection) {
            hpRecord = HPMedicationResult(
                id = null,
                name = ciMedicationDetailData.matchCode.name,
                code = ciMedicationDetailData.matchCode.code,
                codeSystem = ciMedicationDetailData.matchCode.codeSystem,
                codeSystemName = ciMedicationDetailData.matchCode.codeSystemName,
                status = "Active",
                codes = mutableListOf(ciMedicationDetailData.matchCode),
                source = PHRBasePresenter.addSource,
                userId = Session.accountId(),
                codeClass = ciMedicationDetailData.matchCode.codeClass,
                note = usersNotes ?: "",
                productName = ciMedicationDetailData.match,
                route = null,
                dosage = ciMedicationDetailData.form?.let { HPMedicationDosage(it, "") },
                strength = ciMedicationDetailData.strength,
                observationDate = date,
                createDate = date,
                updateDate = date
            )
        }
    }

    private companion object {
        @Deprecated("not used")
                const val MEDICATION_IMAGE_SIZE = 600
    }

}
