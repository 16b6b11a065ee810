/*
 * Serializable habit entry with a title, body text and url.
 */
package com.syrira.realgreen.realage.model

import java.io.Serializable

data class Habits (
    val title: String,
    val text: String,
    val url: String
) : Serializable
