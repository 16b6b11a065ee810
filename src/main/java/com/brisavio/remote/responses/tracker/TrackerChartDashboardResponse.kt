/*
 * Serializable dashboard holder whose chart list stays null until set, so readers must null-check
 * it.
 */
package com.brisavio.remote.responses.tracker

import java.io.Serializable

class TrackerChartDashboardResponse : Serializable {
    var trackerCharts: List<TrackerChartDashboardItemResponse>? = null
}
