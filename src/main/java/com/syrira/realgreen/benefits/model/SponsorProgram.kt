/*
 * Turns a sponsor program into a branded Sponsor keyed by the program id.
 */
package com.syrira.realgreen.benefits.model

import java.io.Serializable

data class SponsorProgram(val sponsorProgramId: String, val sponsorProgramUri: String, val benefitsHubLogo: String, val programName: String) : Serializable {
    /**
     * Builds a fresh Sponsor on every read, so edits to the returned object are not kept.
     */
    val sponsor : Sponsor get() = Sponsor(null, programName, BenefitsHubLogo(benefitsHubLogo, null, null)).apply {
        isBrandedSponsor = true
        sponsorKey = sponsorProgramId
    }
}
