/*
 * Declares lookups of medication details, one by a single code or several from a code list, each
 * returned as a one-shot Rx Single.
 */
package com.syrira.realgreen.tracker.presentation.medication.details.repository

import com.brisavio.models.medicationdetail.MedicationDetail
import com.brisavio.models.medicationdetail.MedicationsDetail
import io.reactivex.Single

interface MedicationDetailsRepository {

    fun getMedicationDetailByRxCode(rxCode: String): Single<MedicationDetail>

    fun getMedicationsDetails(rxCodes: ArrayList<String>): Single<MedicationsDetail>
}
