/*
 * Wraps a list of Medication entries; MedicationDetail holds just one.
 */
package com.brisavio.models.medicationdetail

data class MedicationsDetail(
    val medications: List<Medication>
)
