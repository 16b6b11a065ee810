/*
 * Holds the serializable fields shared by content items; reading any lateinit string before it is
 * set throws.
 */
package com.brisavio.models.content

import java.io.Serializable

open class BaseContent : Serializable {
    lateinit var id: String
    lateinit var resourceId: String
    lateinit var title: String
    lateinit var type: String
    var iconId: String? = null
    var thumbnail: String? = null

    /**
     * Returns null for an empty type or one that matches no content name.
     */
    fun type(): ContentType? {
        return ContentType.get(type)
    }
}
