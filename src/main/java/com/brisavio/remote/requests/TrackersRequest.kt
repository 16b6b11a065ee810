/*
 * Wraps a list of Tracker objects as one request body object.
 */
package com.brisavio.remote.requests

import com.brisavio.models.tracker.Tracker

data class TrackersRequest(
    val trackers: List<Tracker>,
)
