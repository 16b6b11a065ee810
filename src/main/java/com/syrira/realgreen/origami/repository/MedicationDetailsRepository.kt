/*
 * Declares medication operations that report back through callbacks: adding, deleting, refreshing
 * and updating records, plus observing one record as LiveData. doFinally is a separate callback
 * from onSuccess and onError.
 */
package com.syrira.realgreen.origami.repository

import androidx.lifecycle.LiveData
import com.syrira.phr.models.HPMedicationCode
import com.syrira.phr.models.HPMedicationResult
import com.syrira.phr.models.HPMedicationSection
import com.syrira.realgreen.tracker.MedicationRecord

interface MedicationDetailsRepository {
    /**
     * isUIUpdated defaults to true, and doFinally must always be supplied.
     */
    fun addMedicationRecord(medication: HPMedicationSection, isTracked: Boolean, dosage: Int, isUIUpdated: Boolean = true, doFinally: () -> Unit)
    fun refreshMedicationDetails(medicationSection: HPMedicationSection, hpMedicationResult: HPMedicationResult?, onSuccess: (List<HPMedicationSection>) -> Unit, doFinally: () -> Unit)
    fun deleteMedicationRecord(hpMedicationCode: HPMedicationCode, isUIUpdated: Boolean = true, doFinally: () -> Unit)
    /**
     * Every parameter except the result has a default, and the callbacks default to no-ops, so a
     * caller can pass only hpMedicationResult.
     */
    fun updateMedicationDetails(hpMedicationResult: HPMedicationResult, hpMedicationCode: HPMedicationCode? = null, onSuccess: (HPMedicationResult) -> Unit = { _ -> }, doFinally: () -> Unit = {}, onError: (Throwable) -> Unit = { _ -> })
    /**
     * The LiveData carries a nullable MedicationRecord.
     */
    fun getMedication(code: String): LiveData<MedicationRecord?>
}
