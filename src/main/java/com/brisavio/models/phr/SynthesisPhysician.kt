/*
 * Extends the health section record with an optional physician and care team.
 */
package com.brisavio.models.phr

import com.brisavio.models.healthprovider.Physician

import java.io.Serializable

class SynthesisPhysician : HealthSection(), Serializable {
    var physician: Physician? = null
    var careTeam: CareTeam? = null
}
