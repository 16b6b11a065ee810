/*
 * Holds a medication dosage as a form string and a value string.
 */
package com.syrira.phr.models

import java.io.Serializable

class HPMedicationDosage(
    var form: String,
    var value: String
) : Serializable
