package com.syrira.realgreen.tracker.presentation.edit.model

import com.brisavio.models.trackerdata.TrackerData
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

/**
 * One row of the log entries list: the entry's title, its time and the tracker data it was made
 * from.
 */
class GdtLogEntry {
    var value: String? = null
    var time: DateTime? = null
    var id: String? = null
    var type: String? = null
    var tracker: TrackerData? = null
    var intValue: Int = 0

    /**
     * The entry's time in the locale's short time format, or an empty string when it has none.
     */
    fun getTimeString(): String = time?.let { DateTimeFormat.shortTime().print(it) } ?: ""
}
