/*
 * Open serializable base for chart items holding display unit, period and points, each null until
 * set.
 */
package com.brisavio.remote.responses.tracker

import java.io.Serializable

open class TrackerChartItemResponse : Serializable {
    var displayUnit: String? = null
    var period: String? = null
    var points: List<ChartPointResponse>? = null
}
