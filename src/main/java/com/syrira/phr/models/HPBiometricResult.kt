/*
 * Adds a measurement to the common result fields: a numeric value that is always present, plus an
 * optional type and unit. Unlike the allergy and lab result classes, it has no constructor that
 * copies an existing HPResult.
 */
package com.syrira.phr.models

class HPBiometricResult(id: String?, userId: String, name: String, code: String?, codeSystem: String?, codeSystemName: String?, status: String?, codes: List<HPMedicationCode>?, note: String?, source: HPMedicationSource, createDate: Long, updateDate: Long, observationDate: Long, var type: HPBiometricsDataType?, var value: Double, var unit: String?) :
    HPResult(id, userId, name, code, codeSystem, codeSystemName, status, codes, note, source, createDate, updateDate, observationDate)
