/*
 * Wraps a list of TrackerIdRequest entries under the trackers field.
 */
package com.brisavio.remote.requests

data class Trackers(
    val trackers: List<TrackerIdRequest>
)
