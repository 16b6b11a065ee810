package com.brisavio.remote.responses.tracker

/**
 * Extends the shared chart item with the tracker type, the collapsed flag and the last update.
 */
class TrackerChartDashboardItemResponse : TrackerChartItemResponse() {
    var type: String? = null
    var collapsed: Boolean? = null
    var lastUpdated: String? = null
}
