/*
 * Holds one relationship-tracker entry and builds user-entered entries for creation or update.
 * Both factories stamp the current time as an ISO 8601 string, wrap the moment and value in a
 * RelationshipMeasure, and fix the channel and source. createManual mints a random UUID extId and
 * sets createdDate, while updateManual keeps the caller's extId and leaves createdDate null.
 * startDate is read back from the measure's time frame on every access.
 */
package com.brisavio.models.tracker

import com.brisavio.models.TrackerType
import com.brisavio.utils.DateUtil
import java.util.Date
import java.util.UUID
import kotlin.jvm.JvmStatic
import org.joda.time.DateTime
import org.joda.time.format.ISODateTimeFormat

data class RelationshipTracker(val channelType: String,
                               val source: String,
                               override val createdDate: String?,
                               override val updatedDate: String,
                               val measure: RelationshipMeasure,
                               override val extId: String) : Tracker {
    override val type: String = TrackerType.RELATIONSHIP.typeName

    /**
     * Parsed again on each access with Joda's full ISO date-time format; text that does not match
     * that format gives null rather than an exception.
     */
    override val startDate: DateTime?
        get(){
            var dateTime: DateTime? = null
            try {
                val formatter = ISODateTimeFormat.dateTime()
                dateTime = formatter.parseDateTime(measure.effectiveTimeFrame.dateTime)
            } catch (throwable: IllegalArgumentException) {

            }
            return dateTime
        }

    companion object {

        @JvmStatic
        fun createManual(moment: DateTime, value: Int): RelationshipTracker {
            // One timestamp fills both createdDate and updatedDate, so a new entry starts with the
            // two equal.
            val now = DateUtil.getISO8601StringForDate(Date())
            return RelationshipTracker(ChannelType.SYRIRA.name,
                    AlcoholSourceType.USER.name,
                    now,
                    now,
                    RelationshipMeasure.create(moment, value),
                    UUID.randomUUID().toString())
        }

        @JvmStatic
        fun updateManual(moment: DateTime, value: Int, extId: String): RelationshipTracker {
            val now = DateUtil.getISO8601StringForDate(Date())
            // createdDate is null here, so only updatedDate is set, and the entry keeps the
            // identity passed in as extId.
            return RelationshipTracker(ChannelType.SYRIRA.name,
                    AlcoholSourceType.USER.name,
                    null,
                    now,
                    RelationshipMeasure.create(moment, value),
                    extId
            )
        }
    }
}
