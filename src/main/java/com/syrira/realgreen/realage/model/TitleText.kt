/*
 * Serializable title, text and url triple that Result uses for its completed and today sections.
 */
package com.syrira.realgreen.realage.model

import java.io.Serializable

data class TitleText(
        val title: String,
        val text: String,
        val url: String
) : Serializable
