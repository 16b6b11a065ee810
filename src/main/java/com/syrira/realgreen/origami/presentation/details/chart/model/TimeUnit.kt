/*
 * Lists the time units; getByName matches a name ignoring case and falls back to DAY for null or
 * unknown names.
 */
package com.syrira.realgreen.origami.presentation.details.chart.model

enum class TimeUnit {
    DAY,
    MONTH;

    companion object {
        fun getByName(name: String?): TimeUnit {
            return values().firstOrNull { it.name.equals(name, ignoreCase = true) } ?: TimeUnit.DAY
        }
    }
}
