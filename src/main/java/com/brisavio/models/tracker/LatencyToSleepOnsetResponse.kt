/*
 * Holds a sleep-onset latency reading as an optional unit and value.
 */
package com.brisavio.models.tracker

data class LatencyToSleepOnsetResponse(
    val unit: String?,
    val value: Double?
)
