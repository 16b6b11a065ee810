/*
 * Interval bounds stored as unparsed strings, both of them required.
 */
package com.brisavio.models.tracker

data class TimeInterval(
    val startDateTime: String,
    val endDateTime: String
)
