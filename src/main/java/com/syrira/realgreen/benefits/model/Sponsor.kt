/*
 * Serializable sponsor data with a settable key and branding flag.
 */
package com.syrira.realgreen.benefits.model

import java.io.Serializable

data class Sponsor(val id: String?,
                   val name: String,
                   val benefitsHubLogo: BenefitsHubLogo?) : Serializable {
    /**
     * Body properties are ignored by equals, hashCode and copy.
     */
    var sponsorKey: String = ""
    var isBrandedSponsor: Boolean = false
}
