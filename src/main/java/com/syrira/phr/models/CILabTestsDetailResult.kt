/*
 * Serializable pairing of the query codes with one lab-test detail result.
 */
package com.syrira.phr.models

import java.io.Serializable

class CILabTestsDetailResult(
        var queryCodes: List<CIMedicationCode>,
        var result: CILabTestsDetailData) : Serializable {
}
