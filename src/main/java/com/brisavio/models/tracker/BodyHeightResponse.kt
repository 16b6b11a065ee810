/*
 * Holds a body height reading as a nullable unit and value.
 */
package com.brisavio.models.tracker

data class BodyHeightResponse(
        val unit: String?,
        val value: Double?
) {
}
