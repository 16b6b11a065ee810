/*
 * Base serializable record for health results, extended by HPMedicationResult and used as the
 * bound of HPSection's type parameter.
 */
package com.syrira.phr.models

import java.io.Serializable

/**
 * userId, name, source and the three timestamps are non-null, and the rest may be null.
 */
open class HPResult(
    var id: String?,
    var userId: String,
    var name: String,
    var code: String?,
    var codeSystem: String?,
    var codeSystemName: String?,
    var status: String?,
    var codes: List<HPMedicationCode>?,
    var note: String?,
    var source: HPMedicationSource,
    var createDate: Long,
    var updateDate: Long,
    var observationDate: Long
) : Serializable
