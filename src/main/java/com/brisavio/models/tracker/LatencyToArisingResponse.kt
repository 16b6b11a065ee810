/*
 * Holds a latency-to-arising reading as an optional unit and numeric value.
 */
package com.brisavio.models.tracker

data class LatencyToArisingResponse(
    val unit: String?,
    val value: Double?
)
