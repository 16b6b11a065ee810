/*
 * Groups detailed chart items under one tracker type; both fields start as null.
 */
package com.brisavio.remote.responses.tracker

import java.io.Serializable

class TrackerChartDetailsResponse : Serializable {
    var trackerType: String? = null
    var charts: List<TrackerChartDetailsItemResponse>? = null
}
