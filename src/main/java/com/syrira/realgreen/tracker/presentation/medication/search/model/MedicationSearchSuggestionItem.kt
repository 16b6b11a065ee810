/*
 * Holds one medication search row, whose secondary constructor builds it from a section, taking id
 * and name from the dose form code and throwing if that code is missing.
 */
package com.syrira.realgreen.tracker.presentation.medication.search.model

import com.syrira.phr.models.HPMedicationSection
import com.syrira.realgreen.core.base.phr.PHRBaseActivity

data class MedicationSearchSuggestionItem(
    val id: String,
    val medicationName: String,
    val medicationDesc: String,
    var medicationData: HPMedicationSection?
) {

    constructor(ms: HPMedicationSection) : this(
        ms.ciMedicationDetailData!!.doseFormCode!!.code!!,
        ms.ciMedicationDetailData!!.doseFormCode!!.name!!,
        PHRBaseActivity.getMedicationDescription(ms.ciMedicationDetailData, null),
        ms
    )
}
