/*
 * Wraps a single Medication, unlike MedicationsDetail, which carries a list.
 */
package com.brisavio.models.medicationdetail

data class MedicationDetail(
    val medication: Medication
)
