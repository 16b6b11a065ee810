/*
 * Describes one wallet card: its id, disclaimer text and link, PDF link, two logos and its list of
 * fields, all of which may be null.
 */
package com.brisavio.models.healthwallet

import java.io.Serializable

data class WalletCard(
    val id: String?,
    val disclaimer: String?,
    val disclaimerUrl: String?,
    val fields: List<Field>?,
    val name: String?,
    val pdfUrl: String?,
    val syriraLogo: String?,
    val sponsorLogo: String?
): Serializable
