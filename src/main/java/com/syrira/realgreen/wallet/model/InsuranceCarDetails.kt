/*
 * Serializable card summary of id, title, update text and PDF URL, each defaulting to empty.
 */
package com.syrira.realgreen.wallet.model

import java.io.Serializable

data class InsuranceCarDetails (
    val cardId: String = "",
    val title: String = "",
    val updated: String = "",
    val pdfUrl: String = ""
) : Serializable
