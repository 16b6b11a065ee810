/*
 * Carries the queried codes, the code they matched, and image groups for each product.
 */
package com.syrira.phr.models

import java.io.Serializable

class CIMedicationImageResult(
    var queryCodes: List<CIMedicationCode>,
    var matchCode: CIMedicationCode,
    var results: List<CIMedicationImageData>
) : Serializable
