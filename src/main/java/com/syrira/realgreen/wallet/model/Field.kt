/*
 * Serializable field whose display getters prefer text over value and header over label.
 */
package com.syrira.realgreen.wallet.model

import java.io.Serializable

data class Field(
    val label: String?,
    val header: String?,
    val type: String?,
    val text: String?,
    val value: String?
): Serializable  {
    fun getTextToDisplay(): String? {
        // An empty text still wins; only null falls back to value.
        return text ?: value
    }

    fun getTitleToDisplay(): String? {
        return header ?: label
    }

}
