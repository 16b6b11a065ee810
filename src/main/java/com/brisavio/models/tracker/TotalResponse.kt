/*
 * Holds a total as a nullable number paired with its nullable unit string.
 */
package com.brisavio.models.tracker

data class TotalResponse(
    val unit: String?,
    val value: Double?
)
