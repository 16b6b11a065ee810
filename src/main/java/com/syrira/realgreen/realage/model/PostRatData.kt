/*
 * Immutable, serializable holder for one post's title, text, link, image and icon strings.
 */
package com.syrira.realgreen.realage.model

import java.io.Serializable

data class PostRatData(
        val title: String,
        val text: String,
        val url: String,
        val image: String,
        val icon: String
) : Serializable
