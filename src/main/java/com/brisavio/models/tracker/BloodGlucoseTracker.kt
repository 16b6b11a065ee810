/*
 * Models one blood-glucose reading as a Tracker: a measure plus channel, source, timestamps and
 * external id. The start date is reparsed from the measure's effective date-time on each read. Two
 * factories build manual SYRIRA/USER entries, one for a new record and one for an edit reusing a
 * given extId.
 */
package com.brisavio.models.tracker

import com.brisavio.models.TrackerType
import com.brisavio.utils.DateUtil

import java.util.Date
import java.util.UUID

import org.joda.time.DateTime
import org.joda.time.format.ISODateTimeFormat

data class BloodGlucoseTracker(
    val channelType: String,
    val source: String,
    override val createdDate: String?,
    override val updatedDate: String,
    val measure: BloodGlucoseMeasure,
    override val extId: String
) : Tracker {
    /**
     * Set in the class body rather than the constructor, so equals, copy and toString ignore it.
     */
    override val type: String = TrackerType.BLOOD_GLUCOSE.typeName

    override val startDate: DateTime? get() {
        return try {
            // parse the ISO 8601 date-time of the measure
            val formatter = ISODateTimeFormat.dateTime()
            formatter.parseDateTime(measure.effectiveTimeFrame.dateTime)
        } catch (e: IllegalArgumentException) {
            // the date-time could not be parsed
            null
        }
    }

    companion object {

        @JvmStatic
        fun createManual(moment: DateTime, value: Double, unit: String): BloodGlucoseTracker {
            // Created and updated dates come from the same Date, so a fresh record has identical
            // strings in both.
            val date = Date()
            val createdDate = DateUtil.getISO8601StringForDate(date)
            val updatedDate = createdDate
            val channelType = ChannelType.SYRIRA.name
            val sourceType = BloodGlucoseSourceType.USER.name
            val measure = BloodGlucoseMeasure.create(moment, value, unit)
            // Random UUID, so each call yields a distinct extId.
            val extId = UUID.randomUUID().toString()

            return BloodGlucoseTracker(
                channelType,
                sourceType,
                createdDate,
                updatedDate,
                measure,
                extId
            )
        }

        @JvmStatic
        fun updateManual(
            moment: DateTime,
            value: Double,
            unit: String,
            extId: String
        ): BloodGlucoseTracker {
            // Only updatedDate is stamped; createdDate is passed as null and the caller supplies
            // the extId of the record being edited.
            val date = Date()
            val updatedDate = DateUtil.getISO8601StringForDate(date)
            val channelType = ChannelType.SYRIRA.name
            val sourceType = BloodGlucoseSourceType.USER.name
            val measure = BloodGlucoseMeasure.create(moment, value, unit)

            return BloodGlucoseTracker(
                channelType,
                sourceType,
                null,
                updatedDate,
                measure,
                extId
            )
        }
    }
}
