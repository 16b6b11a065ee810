/*
 * One slide, with a required description, an optional title and private image sources.
 */
package com.brisavio.models.content

import java.io.Serializable

class Slide : Serializable {

    lateinit var description: String
    var title: String? = null
    private var imageUrl: String? = null
    private var thumbnail: String? = null

    /**
     * Tries imageUrl, then thumbnail, then an empty string, so the result is never null.
     */
    val safeImageUrl: String
        get() = imageUrl ?: thumbnail ?: ""
}
