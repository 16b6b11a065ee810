/*
 * Describes where a medication record came from: its name, type, optional notes and metadata.
 */
package com.syrira.phr.models

import java.io.Serializable

class HPMedicationSource(
    var name: String,
    var notes: String?,
    var type: String,
    var meta: HPMedicationSourceMetadata?
) : Serializable
