/*
 * Holds a serializable type and id pair that can be turned into a Tag.
 */
package com.brisavio.models.content

import java.io.Serializable

data class TopicTag(val type: String, val id: String) : Serializable {
    fun normalTag(): Tag {

        // Builds a fresh Tag each call: id goes into tag and type into title.
        return Tag().apply {
            this.tag = id
            this.title = type
        }
    }
}
