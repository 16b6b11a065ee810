/*
 * Holds a medication strength as a number string and a unit string.
 */
package com.syrira.phr.models

import java.io.Serializable

class HPMedicationStrength(
    var number: String,
    var unit: String
) : Serializable
