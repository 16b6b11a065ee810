/*
 * Holds a medication keyed by rxCode; dosage starts at 1 and intakeValue at 0, and both can change
 * later.
 */
package com.brisavio.models.medicationdetail

data class Medication(
    val displayName: String,
    val rxCode: String,
    var dosage: Int = 1,
    var intakeValue: Int = 0
)
