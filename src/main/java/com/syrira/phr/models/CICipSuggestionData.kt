/*
 * Extends the detail data with match text and an optional highlight, passing code and description
 * up; Serializable comes from the superclass.
 */
package com.syrira.phr.models

class CICipSuggestionData(
        var match: String,
        var matchHighlight: String?,
        matchCode: HPMedicationCode,
        description: String?): CICipDetailData(matchCode, description) {
}
