/*
 * Sleep data with a nullable period list, score and from/to epoch dates.
 */
package com.brisavio.models.trackerdata

import com.brisavio.models.EpochDate

class SleepTrackerData : TrackerData() {
    var allPeriods: List<SleepPeriod>? = null
    var from: EpochDate? = null
    var score: Double? = null
    var to: EpochDate? = null
}
