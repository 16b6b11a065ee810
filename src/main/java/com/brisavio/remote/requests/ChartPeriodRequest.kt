/*
 * One chart date range and period as strings; TrackerChartRequest lists several.
 */
package com.brisavio.remote.requests

data class ChartPeriodRequest(
    val fromDate: String,
    val toDate: String,
    val period: String
)
