/*
 * Carries a list of tracker aggregation buckets as one response body.
 */
package com.brisavio.remote.responses.tracker

data class StepsTrackersAggregationResponce(
    val aggs: List<TrackerAggregationData>
)
