/*
 * Serializable pairing of the query codes with a single detail result.
 */
package com.syrira.phr.models

import java.io.Serializable

class CICipDetailResult(
        var queryCodes: List<CIMedicationCode>,
        var result: CICipDetailData) : Serializable {
}
