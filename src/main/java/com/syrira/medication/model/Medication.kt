/*
 * Describes one medication as a Serializable HealthSection subclass whose fields are all nullable,
 * nesting Dosage, Frequency, Strength, Refill and CareTeam objects plus lists of conditions and
 * codes. Its first fifteen fields are var, while the four code and note fields are val and stay
 * fixed after construction.
 */
package com.syrira.medication.model

import com.brisavio.models.phr.CareTeam
import com.brisavio.models.phr.HealthSection

import java.io.Serializable

data class Medication(
        var status: String?,
        var conditions: List<HealthSection>?,
        var productName: String?,
        var instructions: String?,
        var dosage: Dosage?,
        var frequency: Frequency?,
        var route: String?,
        var strength: Strength?,
        var expirationDate: Int?,
        var refill: Refill?,
        var pharmacyNabpId: String?,
        var nonProprietaryName: String?,
        var codes: List<HealthSection.Code>?,
        var secureId: String?,
        var careTeam: CareTeam?,
        val codeSystem: String?,
        val codeSystemName: String?,
        val note: String?,
        val codeClass: String?
) : HealthSection(), Serializable
