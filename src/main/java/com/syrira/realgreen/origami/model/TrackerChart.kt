/*
 * Holds one tracker chart's data: the time frame and unit are fixed at construction, while the
 * points, insight texts, date range and flags are set afterwards. Because it implements
 * java.io.Serializable, every value stored in it must be serializable too.
 */
package com.syrira.realgreen.origami.model

import com.syrira.realgreen.origami.presentation.details.chart.model.TimeFrameType
import com.syrira.realgreen.origami.presentation.details.chart.model.TimeUnit

import java.io.Serializable

import org.joda.time.DateTime

open class TrackerChart(
    val period: TimeFrameType,
    val timeUnit: TimeUnit
): Serializable {
    var trackerType: OrigamiTrackerType? = null
    var insightHeader: String? = null
    var insightText: String? = null
    /**
     * Starts as an empty list rather than null, so it can be read before any points are assigned.
     */
    var points = listOf<ChartPoint>()
    var canBeShown = false
    var displayUnit: String? = null
    var fromDate: DateTime? = null
    var toDate: DateTime? = null
}
