/*
 * Serializable product record that exposes its program's sponsor and decides which sponsor a
 * product belongs to.
 */
package com.syrira.realgreen.benefits.model

import java.io.Serializable

data class Product(val internalName: String?,
                   val productType: String,
                   val productId: String,
                   var displayName: String?,
                   val visible: Boolean,
                   val sponsorId: String,
                   val productCode: String,
                   val productUri: String,
                   val sponsorProgram: SponsorProgram?,
                   val productDetails: List<ProductDetail>?,
                   var isRewardType: Boolean = false,
                   val productHyperlinkText : String? = null) : Serializable{
    val brandedSponsor: Sponsor?
        get() = sponsorProgram?.sponsor

    /**
     * Branded sponsors match on program id; others match on sponsorId only when the product has no
     * program, so sponsorId "A" with a program never matches plain sponsor "A".
     */
    fun matchSponsor(sponsor: Sponsor): Boolean = if (sponsor.isBrandedSponsor) sponsorProgram?.sponsorProgramId == sponsor.sponsorKey else sponsorId == sponsor.sponsorKey && sponsorProgram == null
}
