/*
 * Holds a heart rate reading as an optional unit string and value.
 */
package com.brisavio.models.tracker

data class HeartRateResponse(
    val unit: String?,
    val value: Double?
)
