/*
 * Declares the medication data operations as RxJava Singles. Each one takes an optional dependent
 * id that defaults to null. Implementations must supply every method except the one-argument
 * history overload, which has a default body.
 */
package com.syrira.realgreen.tracker.presentation.medication.main.repository

import com.syrira.medication.model.DeleteBody
import com.syrira.medication.model.Medication
import com.syrira.medication.model.MedicationIn
import io.reactivex.Single

interface MedicationRepository {

    fun getMedications(dependentId: String? = null): Single<MutableList<Medication>>

    /**
     * Fixes the page size at 20. For example, getMedicationsHistory(3) calls
     * getMedicationsHistory(20, 3, null).
     */
    fun getMedicationsHistory(numberOfPage: Int, dependentId: String? = null): Single<MutableList<Medication>> {
        return getMedicationsHistory(20, numberOfPage, dependentId)
    }

    fun getMedicationsHistory(numberOfItemsPerPage: Int, numberOfPage: Int, dependentId: String? = null): Single<MutableList<Medication>>

    fun getMedicationByCode(code: String, dependentId: String? = null): Single<MutableList<Medication>>

    fun createMedication(medicationItem: MutableList<Medication>, dependentId: String? = null): Single<MutableList<Medication>>

    fun deleteMedication(source: DeleteBody, dependentId: String? = null): Single<Boolean>

    fun updateMedication(updatedMedication: MedicationIn, dependentId: String? = null): Single<Medication>

}
