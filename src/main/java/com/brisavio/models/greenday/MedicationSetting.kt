/*
 * Pairs rxCode and dosage; the secondary constructor maps (null, 5) to ("", 5.0).
 */
package com.brisavio.models.greenday

data class MedicationSetting(var rxCode: String, var dosage: Double) {
    constructor(rxCode: String?, dosage: Int) : this(
        rxCode = rxCode ?: "",
        dosage = dosage.toDouble()
    )
}
