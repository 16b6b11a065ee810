/*
 * Describes one aggregation bucket: its key parts, count and sum as any Number, its trackers,
 * group name and last update.
 */
package com.brisavio.remote.responses.tracker

data class TrackerAggregationData(
    val key: List<String>,
    val count: Number,
    val sum: Number,
    val trackers:List<TrackerPair>,
    val lastUpdateDate:String,
    val groupName:String
)
