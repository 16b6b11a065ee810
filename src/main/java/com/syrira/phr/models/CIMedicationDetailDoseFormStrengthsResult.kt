/*
 * Holds the codes that were queried, plus one dose-form-and-strength entry per matched code.
 */
package com.syrira.phr.models

import java.io.Serializable

class CIMedicationDetailDoseFormStrengthsResult(
    var queryCodes: List<CIMedicationCode>,
    var results: List<CIMedicationDetailDoseFormStrengthsData>
) :
    Serializable
