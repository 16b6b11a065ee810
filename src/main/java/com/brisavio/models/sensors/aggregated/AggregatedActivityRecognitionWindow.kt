/*
 * Holds one window's start time, confidence score and several motion estimates.
 */
package com.brisavio.models.sensors.aggregated

import com.brisavio.models.EpochDate

data class AggregatedActivityRecognitionWindow(
    var startDate: EpochDate,
    var confidence: Int,
    var motionEstimates: List<String>
)
