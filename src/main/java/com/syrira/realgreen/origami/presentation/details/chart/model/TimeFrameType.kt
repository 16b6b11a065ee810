/*
 * Lists the chart time frames; getByName matches a name ignoring case and falls back to WEEKLY for
 * null or unknown names.
 */
package com.syrira.realgreen.origami.presentation.details.chart.model

enum class TimeFrameType {
    WEEKLY,
    MONTHLY,
    YEARLY;

    companion object {
        fun getByName(name: String?): TimeFrameType {
            return values().firstOrNull { it.name.equals(name, ignoreCase = true) } ?: TimeFrameType.WEEKLY
        }
    }
}
