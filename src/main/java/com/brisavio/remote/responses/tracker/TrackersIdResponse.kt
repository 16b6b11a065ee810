/*
 * Carries a list of TrackerIdData entries and holds nothing else.
 */
package com.brisavio.remote.responses.tracker

data class TrackersIdResponse(
    val trackers: List<TrackerIdData>
)
