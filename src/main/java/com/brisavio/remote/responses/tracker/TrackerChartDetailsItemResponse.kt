/*
 * Adds insight text, time unit and a date range to the base chart item; every added field starts
 * as null.
 */
package com.brisavio.remote.responses.tracker

class TrackerChartDetailsItemResponse : TrackerChartItemResponse() {
    var insightHeader: String? = null
    var insightText: String? = null
    var timeUnit: String? = null
    var fromDate: String? = null
    var toDate: String? = null
}
