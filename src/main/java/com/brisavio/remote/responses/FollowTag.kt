/*
 * Tag identifier whose equals and hashCode use id alone, so tags with the same id but different
 * type count as equal.
 */
package com.brisavio.remote.responses

import java.io.Serializable

data class FollowTag(
    val id: String,
    val type: String? = null,
) : Serializable {
    override fun toString(): String {
        return "FollowTag(id=$id, type=$type)"
    }

    override fun equals(other: Any?): Boolean {
        return if (other is FollowTag)
            other.id == this.id
        else
            false
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }
}
