/*
 * Wraps an optional data-quality string attached to a medication source.
 */
package com.syrira.phr.models

import java.io.Serializable

class HPMedicationSourceMetadata(
    var dataQuality: String?
) : Serializable
