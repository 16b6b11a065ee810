/*
 * Total cholesterol reading as returned, with unit and value both optional.
 */
package com.brisavio.models.tracker

data class TotalCholesterolResponse(
    val unit: String?,
    val value: Double?
)
