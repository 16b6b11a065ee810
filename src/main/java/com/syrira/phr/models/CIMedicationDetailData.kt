/*
 * Serializable medication detail: match text and highlight, match and dose-form codes, form,
 * generic label and optional strength.
 */
package com.syrira.phr.models

import java.io.Serializable

/**
 * Both codes are required; every other property may be null.
 */
class CIMedicationDetailData (
        var match: String?,
        var matchHighlight: String?,
        var matchCode : HPMedicationCode,
        var doseFormCode : HPMedicationCode,
        var form : String?,
        var genericLabel : String?,
        var strength : HPMedicationStrength?
        ):Serializable {
}
