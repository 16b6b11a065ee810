/*
 * Response-side interval where every field, including the duration, may be absent.
 */
package com.brisavio.models.tracker

data class TimeIntervalResponse(
    val date: String?,
    val duration: DurationResponse?,
    val startDateTime: String?,
    val endDateTime: String?,
    val partOfDay: String?
)
