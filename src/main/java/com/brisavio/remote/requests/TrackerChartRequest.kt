/*
 * Pairs one tracker type with the chart periods requested for it.
 */
package com.brisavio.remote.requests

data class TrackerChartRequest(
    val trackerType: String,
    val periods: List<ChartPeriodRequest>
)
