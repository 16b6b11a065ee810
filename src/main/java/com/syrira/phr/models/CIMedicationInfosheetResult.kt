/*
 * Wraps one information sheet together with the codes that were queried.
 */
package com.syrira.phr.models

import java.io.Serializable

class CIMedicationInfosheetResult(
    var queryCodes: List<CIMedicationCode>,
    var result: CIMedicationInfosheetData
) : Serializable
