/*
 * Models a smoke entry as a Tracker, made by manual factories tagged with the SYRIRA channel and
 * USER source. createManual starts a record with a new UUID and matching stamps, while
 * updateManual keeps the caller's extId, leaves createdDate null and stamps only updatedDate.
 * startDate is parsed from the measure's moment each time it is read.
 */
package com.brisavio.models.tracker

import com.brisavio.models.TrackerType
import com.brisavio.utils.DateUtil

import java.util.Date
import java.util.UUID

import org.joda.time.DateTime
import org.joda.time.format.ISODateTimeFormat

data class SmokeTracker(
    val channelType: String,
    val source: String,
    override val createdDate: String?,
    override val updatedDate: String,
    val measure: SmokeMeasure,
    override val extId: String
) : Tracker {
    override val type: String = TrackerType.SMOKE.typeName
    /**
     * An ISO date-time string gives a DateTime, and a wrongly formatted one gives null.
     */
    override val startDate: DateTime?
        get() {
            var date: DateTime? = null
            try {
                val dtf = ISODateTimeFormat.dateTime()
                date = dtf.parseDateTime(measure.effectiveTimeFrame.dateTime)
            } catch (e: IllegalArgumentException) {
                // wrong date format
            }

            return date
        }

    companion object {

        @JvmStatic
        fun createManual(moment: DateTime, value: Int): SmokeTracker {
            // Computed once so that createdDate and updatedDate hold exactly the same string.
            val date = DateUtil.getISO8601StringForDate(Date())
            return SmokeTracker(
                ChannelType.SYRIRA.name,
                SmokeSourceType.USER.name,
                date,
                date,
                SmokeMeasure.create(moment, value),
                UUID.randomUUID().toString()
            )
        }

        @JvmStatic
        fun updateManual(moment: DateTime, value: Int, extId: String): SmokeTracker {
            return SmokeTracker(
                ChannelType.SYRIRA.name,
                SmokeSourceType.USER.name,
                null,
                DateUtil.getISO8601StringForDate(Date()),
                SmokeMeasure.create(moment, value),
                extId
            )
        }
    }
}
