/*
 * Holds a value with its unit, both nullable.
 */
package com.brisavio.models.tracker

data class TrigResponse(
    val unit: String?,
    val value: Double?
)
