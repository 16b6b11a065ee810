/*
 * Carries a total sleep time as a nullable number with its unit string.
 */
package com.brisavio.models.tracker

data class TotalSleepTimeResponse(
    val unit: String?,
    val value: Double?
)
