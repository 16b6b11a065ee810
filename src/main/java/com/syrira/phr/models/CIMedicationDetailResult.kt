/*
 * Couples the codes that were queried with a single detail record.
 */
package com.syrira.phr.models

import java.io.Serializable

class CIMedicationDetailResult(var queryCodes: List<CIMedicationCode>, var result: CIMedicationDetailData) :
    Serializable
