/*
 * Adds a lab value and unit, both kept as nullable text, on top of the common result fields
 * forwarded to HPResult.
 */
package com.syrira.phr.models

class HPLabTestsResult(id: String?, userId: String, name: String, code: String?, codeSystem: String?, codeSystemName: String?, status: String?,codes: List<HPMedicationCode>?, note: String?, source: HPMedicationSource, createDate: Long, updateDate: Long, observationDate: Long, var value: String?, var unit: String?) :
    HPResult(id, userId, name, code, codeSystem, codeSystemName, status, codes, note, source, createDate, updateDate, observationDate) {
    /**
     * Builds a lab result from an existing record by copying its thirteen shared fields, so
     * callers need to supply only value and unit.
     */
    constructor(r: HPResult, value: String?, unit: String?) : this(r.id, r.userId, r.name, r.code, r.codeSystem, r.codeSystemName,r.status, r.codes, r.note, r.source, r.createDate, r.updateDate, r.observationDate, value, unit)
}
