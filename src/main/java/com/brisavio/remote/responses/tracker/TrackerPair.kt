/*
 * Pairs a tracker's id with its external id, as listed in each aggregation bucket.
 */
package com.brisavio.remote.responses.tracker

data class TrackerPair(
    val id:String,
    val extId:String
)
