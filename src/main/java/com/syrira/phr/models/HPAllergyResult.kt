/*
 * Extends the shared result record with an optional allergy severity, passing the thirteen common
 * fields straight through to HPResult.
 */
package com.syrira.phr.models

class HPAllergyResult(id: String?, userId: String, name: String, code: String?, codeSystem: String?, codeSystemName: String?, status: String?, codes: List<HPMedicationCode>?, note: String?, source: HPMedicationSource, createDate: Long, updateDate: Long, observationDate: Long, var severity: HPAllergySeverity?) :
    HPResult(id, userId, name, code, codeSystem, codeSystemName, status, codes, note, source, createDate, updateDate, observationDate) {
    /**
     * Copies every field of an existing result, so a plain record can be upgraded; here severity
     * must be non-null, though the property allows null.
     */
    constructor(r: HPResult, severity: HPAllergySeverity) : this(r.id, r.userId, r.name, r.code, r.codeSystem, r.codeSystemName, r.status, r.codes, r.note, r.source, r.createDate, r.updateDate, r.observationDate, severity)
}
