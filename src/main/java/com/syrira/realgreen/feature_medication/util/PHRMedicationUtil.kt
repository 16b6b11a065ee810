/*
 * Matches medication lookup results to patient records and builds lookup request codes.
 * inflateMedicationsSections makes one HPMedicationSection per detail result. For each one it uses
 * the findMatched helpers to take the first image, infosheet and dose-form entries that
 * PHRBasePresenter's same check pairs with that detail. getCIMedicationForm and
 * getCIMedicationStrength then narrow a section's dose forms to one form and one strength, while
 * assembleRequestCodes and getDosagesList stand alone.
 */
package com.syrira.realgreen.feature_medication.util

import android.content.Context
import com.syrira.phr.models.CIMedicationCode
import com.syrira.phr.models.CIMedicationDetailDoseFormStrengthsResult
import com.syrira.phr.models.CIMedicationDetailResult
import com.syrira.phr.models.CIMedicationForm
import com.syrira.phr.models.CIMedicationImageData
import com.syrira.phr.models.CIMedicationImageResult
import com.syrira.phr.models.CIMedicationInfosheetResult
import com.syrira.phr.models.CIMedicationInfosheetSection
import com.syrira.phr.models.CIMedicationStrength
import com.syrira.phr.models.HPMedicationCode
import com.syrira.phr.models.HPMedicationResult
import com.syrira.phr.models.HPMedicationSection
import com.syrira.phr.models.HPResult
import com.syrira.realgreen.core.presenter.phr.PHRBasePresenter
import com.syrira.realgreen.feature_medication.R

object PHRMedicationUtil {

    @JvmStatic
    fun findMatchedImages(parentCode: HPMedicationCode, imagesResults: List<CIMedicationImageResult>?): List<CIMedicationImageData>? {
        // A null list returns null; otherwise only the first matching entry is used, and no match
        // also gives null.
        if (imagesResults == null) {
            return null
        }

        return imagesResults.firstOrNull {
            with(PHRBasePresenter) { parentCode same it.matchCode }
        }?.results
    }

    @JvmStatic
    fun findMatchedInfosheets(parentCode: HPMedicationCode, infosheetsResults: List<CIMedicationInfosheetResult>?): List<CIMedicationInfosheetSection>? {
        if (infosheetsResults == null)
            return null

        return infosheetsResults.firstOrNull {
            with(PHRBasePresenter) { parentCode same it.result.matchCode }
        }?.result?.sections
    }

    @JvmStatic
    fun findMatchedDoseFormStrength(parentCode: HPMedicationCode, doseFormStrengthsResults: List<CIMedicationDetailDoseFormStrengthsResult>?): List<CIMedicationForm>? {
        if (doseFormStrengthsResults == null)
            return null

        // Only the first dose-form result is searched; if the list is empty or its results are
        // null, null comes back before any matching.
        val medicationForms = doseFormStrengthsResults.firstOrNull()?.results ?: return null
        return medicationForms.firstOrNull {
                    with(PHRBasePresenter) { parentCode same it.matchCode }
        }?.forms
    }

    fun inflateMedicationsSections(detailsResults: List<CIMedicationDetailResult>,
                                   imagesResults: List<CIMedicationImageResult>?,
                                   infosheetsResults: List<CIMedicationInfosheetResult>?,
                                   doseFormStrengthsResults: List<CIMedicationDetailDoseFormStrengthsResult>?,
                                   medicationsResults: List<HPMedicationResult>): ArrayList<HPMedicationSection>{

        val resultsSections = arrayListOf<HPMedicationSection>()
        // Sections follow the order of the detail results, and a missing image, infosheet or
        // dose-form match leaves that field null. Dose forms are matched on the detail's dose form
        // code, not its match code.
        detailsResults.forEach { result ->
            resultsSections.add(HPMedicationSection(
                        hpRecord = PHRBasePresenter.findMatchedHpRecord(result.result.matchCode, medicationsResults),
                        ciMedicationDetailData = result.result,
                        ciMedicationImageResult = findMatchedImages(result.result.matchCode, imagesResults)?.toMutableList(),
                        ciMedicationInfosheetSections = findMatchedInfosheets(result.result.matchCode, infosheetsResults)?.toMutableList(),
                        ciMedicationDoseFormStrengths = findMatchedDoseFormStrength(result.result.doseFormCode, doseFormStrengthsResults)?.toMutableList()
                    )
            )
        }

        return resultsSections
    }

    @JvmStatic
    fun getCIMedicationForm(ciMedicationDetailDoseFormStrengthsData: List<CIMedicationForm>?, form: String?): CIMedicationForm? {
        return ciMedicationDetailDoseFormStrengthsData?.firstOrNull {
            it.form.equals(form, ignoreCase = true)
        }
    }

    @JvmStatic
    fun getCIMedicationStrength(ciMedicationForm: CIMedicationForm?, medicationSection: HPMedicationSection): CIMedicationStrength? {
        // Number and unit must both equal the section's detail strength; since null equals null
        // under ==, an entry lacking a strength matches a detail lacking one.
        return ciMedicationForm?.strengths?.firstOrNull {
            (it.strength?.number == medicationSection.ciMedicationDetailData.strength?.number) &&
                    (it.strength?.unit == medicationSection.ciMedicationDetailData.strength?.unit)
        }
    }

    fun assembleRequestCodes(hpRecords: List<HPResult>): ArrayList<List<CIMedicationCode>> {
        val newRequestData = arrayListOf<List<CIMedicationCode>>()
        hpRecords.forEach { hpResult ->
            val codes = arrayListOf<CIMedicationCode>()
                // A sub-code keeps its code system, or its code system name only when the system
                // is null; codes with neither are dropped.
                hpResult.codes?.forEach { code ->
                    when {
                    (code.codeSystem != null) -> codes.add(CIMedicationCode(code.code, code.codeSystem, null))
                    (code.codeSystemName != null) -> codes.add(CIMedicationCode(code.code, null, code.codeSystemName))
                    else -> null
                }
            }

            hpResult.code?.let { code ->
                if (!codes.any { it.code.equals(code, ignoreCase = true) }) {
                    val codeSystem = hpResult.codeSystem
                    val codeSystemName = hpResult.codeSystemName
                    // The code system name is only sent when no code system is given
                    codes.add(CIMedicationCode(code, codeSystem, codeSystemName.takeIf { codeSystem.isNullOrBlank() }))
                }
            }

            // A record yielding no codes adds no list, so the result can be shorter than
            // hpRecords.
            if (codes.size > 0) {
                newRequestData.add(codes)
            }
        }

        if (newRequestData.size > 1) {
            // Lists end up ordered by hashCode rather than by record order; sortBy is stable, so
            // lists with equal hashes keep their input order.
            newRequestData.sortBy {
                it.hashCode()
            }
        }

        return newRequestData
    }

    fun getDosagesList(context: Context): List<String> {
        // Gives 20 labels, one for each count from 1 through 20, each the
        // medication_detail_dosage_daily string formatted with that count.
        val from = 1
        return (from..20).map {
            context.getString(R.string.medication_detail_dosage_daily, it)
        }
    }
}
