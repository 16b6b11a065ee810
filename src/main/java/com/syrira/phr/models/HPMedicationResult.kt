/*
 * Extends the shared result record with medication-only fields and passes the thirteen common
 * values unchanged to HPResult.
 */
package com.syrira.phr.models

/**
 * codes arrives as a MutableList but is stored by HPResult as a read-only List, and all five extra
 * properties are nullable.
 */
class HPMedicationResult(
    id: String?,
    userId: String,
    name: String,
    code: String?,
    codeSystem: String?,
    codeSystemName: String?,
    status: String?,
    codes: MutableList<HPMedicationCode>?,
    note: String?,
    source: HPMedicationSource,
    createDate: Long,
    updateDate: Long,
    observationDate: Long,
    var codeClass: String?,
    var productName: String?,
    var route: String?,
    var dosage: HPMedicationDosage?,
    var strength: HPMedicationStrength?
) : HPResult(
    id,
    userId,
    name,
    code,
    codeSystem,
    codeSystemName,
    status,
    codes,
    note,
    source,
    createDate,
    updateDate,
    observationDate
)
