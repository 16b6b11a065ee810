/*
 * Serializable card record with all fields nullable, so a missing value is stored as null;
 * sections holds a list of Field values.
 */
package com.syrira.realgreen.wallet.model

import java.io.Serializable

data class RxCard(
        val id: String?,
        val disclaimer: String?,
        val disclaimerUrl: String?,
        val sections: List<Field>?,
        val name: String?,
        val pdfUrl: String?,
        val syriraLogo: String?,
        val sponsorLogo: String?
) : Serializable
