/*
 * Response form of a time frame: an optional interval or an instant.
 */
package com.brisavio.models.tracker

data class EffectiveTimeFrameResponse(
    val timeInterval: TimeIntervalResponse?,
    val dateTime: String?
)
