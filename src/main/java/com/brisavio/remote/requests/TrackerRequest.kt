/*
 * Pairs tracker data with an EpochDate stamped in the device's default time zone; fromTrackerData
 * derives that date from the data's dateKey, falling back to the current time.
 */
package com.brisavio.remote.requests

import android.util.Log
import com.brisavio.models.EpochDate
import com.brisavio.models.trackerdata.TrackerData
import com.brisavio.utils.DateUtil
import java.io.Serializable
import java.util.TimeZone
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

class TrackerRequest(dateTime: DateTime, trackerData: TrackerData) : Serializable {
    var trackerData: TrackerData?
    var date: EpochDate?

    init {
        date = EpochDate(dateTime.millis, DateTimeZone.forTimeZone(TimeZone.getDefault()).id)
        this.trackerData = trackerData
    }

    companion object {
        fun fromTrackerData(trackerData: TrackerData): TrackerRequest {
            var date: DateTime? = null
            // Defaults to now, kept if dateKey is null, unparseable, or parses to null.
            var epoch = EpochDate(DateTime.now().millis, DateTimeZone.getDefault().id)
            try {
                if (trackerData.dateKey != null) {
                    date = DateUtil.parseDateTimeDefault(trackerData.dateKey)
                    if (date != null) {
                        epoch = EpochDate(date.millis, DateTimeZone.getDefault().id)
                    }
                }
            } catch (e: IllegalArgumentException) {
                // A bad dateKey is logged, not rethrown, so the current-time epoch stands.
                Log.e(TrackerRequest::class.java.name, "unable to convert date key to an epoch date ${e.message}")
            }
            // Writes the chosen epoch back into the caller's trackerData before wrapping it.
            trackerData.date = epoch
            return TrackerRequest(date ?: DateTime.now(), trackerData)
        }
    }
}
