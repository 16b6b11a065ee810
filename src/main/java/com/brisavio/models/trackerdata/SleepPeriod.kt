/*
 * Sleep period record whose isDeletable is false only when sourceType matches AUTO's name.
 */
package com.brisavio.models.trackerdata

import java.io.Serializable

data class SleepPeriod(
    var trackerId: String?,
    val channelType: String?,
    val source: String?,
    val sourceType: String?,
) : Serializable {
    val isDeletable: Boolean get() = sourceType != SleepPeriodSourceType.AUTO.name
}
