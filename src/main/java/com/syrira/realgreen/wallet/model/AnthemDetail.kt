/*
 * Serializable holder pairing PDF and card-image URLs with binary counterparts; only the binary
 * ones lack defaults.
 */
package com.syrira.realgreen.wallet.model

import java.io.Serializable

data class AnthemDetail(
    val pdfUrl: String? = "",
    val cardFrontUrl: String = "",
    val cardBackUrl: String = "",

    val binaryPdfUrl: String,
    val binaryCardFrontUrl: String,
    val binaryCardBackUrl: String
) : Serializable
