/*
 * Adds a unit of measure, an expandable flag and a last-updated time to TrackerChart; each starts
 * as null until assigned.
 */
package com.syrira.realgreen.origami.model

import com.syrira.realgreen.origami.presentation.details.chart.model.TimeFrameType
import com.syrira.realgreen.origami.presentation.details.chart.model.TimeUnit

import org.joda.time.DateTime

class TrackerTrendChart(
    period: TimeFrameType,
    timeUnit: TimeUnit
) : TrackerChart(period, timeUnit) {

    var unitOfMeasure: String? = null
    /**
     * Nullable Boolean, so null marks the value as unset, which is distinct from false.
     */
    var isExpandable : Boolean? = null
    var lastUpdated: DateTime? = null
}
