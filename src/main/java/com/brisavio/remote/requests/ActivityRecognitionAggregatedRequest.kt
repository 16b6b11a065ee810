package com.brisavio.remote.requests

import com.brisavio.models.sensors.aggregated.AggregatedActivityRecognitionWindow

/**
 * Container class to get the list of aggregated activity recognition data.
 *
 * @see AggregatedActivityRecognitionWindow
 */
data class ActivityRecognitionAggregatedRequest(
    var data: List<AggregatedActivityRecognitionWindow>
)
