/*
 * Groups one tracker type's daily and individual entries; configurations and medications default
 * to null when omitted.
 */
package com.brisavio.models.tracker

data class TrackerHistoryResponse(
        val trackerType: String?,
        val dailyTrackers: List<DailyTrackerResponse>?,
        val trackers: List<TrackerResponse>?,
        val configurations: List<Configurations>? = null,
        val medications: List<Medications>? = null
)
