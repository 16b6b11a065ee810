/*
 * Models one weight entry as a Tracker that wraps a single WeightMeasure. Both factories stamp the
 * current system time in ISO 8601 form and set the SYRIRA channel and USER source. createManual
 * issues a fresh random extId and fills createdDate. updateManual reuses the caller's extId and
 * leaves createdDate null. startDate is computed on each read by parsing the measure's time frame.
 */
package com.brisavio.models.tracker

import com.brisavio.models.TrackerType
import com.brisavio.utils.DateUtil
import java.util.Date
import java.util.UUID
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormatter
import org.joda.time.format.ISODateTimeFormat

data class WeightTracker(
    val channelType: String,
    val source: String,
    override val createdDate: String?,
    override val updatedDate: String,
    val measure: WeightMeasure,
    override val extId: String
) : Tracker {

    /**
     * Declared in the body, so it is left out of the data class's equals, hashCode, toString and
     * copy.
     */
    override val type: String = TrackerType.WEIGHT.typeName

    override val startDate: DateTime?
        get() {
            var dateTime: DateTime? = null
            try {
                // Expects a full ISO date and time with milliseconds and a zone; any string this
                // parser rejects makes the getter return null instead of throwing.
                val fmt: DateTimeFormatter = ISODateTimeFormat.dateTime()
                dateTime = fmt.parseDateTime(measure.effectiveTimeFrame.dateTime)
            } catch (e: IllegalArgumentException) {
            }

            return dateTime
        }

    companion object {
        @JvmStatic
        fun createManual(moment: DateTime, value: Double, unit: String): WeightTracker {
            val currentSystemTime = DateUtil.getISO8601StringForDate(Date())
            val channelType = ChannelType.SYRIRA.name
            val sourceName = WeightSourceType.USER.name

            val doc = WeightMeasure.create(moment, value, unit)
            return WeightTracker(
                channelType,
                sourceName,
                createdDate = currentSystemTime,
                updatedDate = currentSystemTime,
                measure = doc,
                extId = UUID.randomUUID().toString()
            )
        }

        @JvmStatic
        fun updateManual(moment: DateTime, value: Double, unit: String, extId: String): WeightTracker {
            val currentSystemTime = DateUtil.getISO8601StringForDate(Date())
            val channelType = ChannelType.SYRIRA.name
            val sourceName = WeightSourceType.USER.name

            val doc = WeightMeasure.create(moment, value, unit)
            return WeightTracker(
                channelType,
                sourceName,
                createdDate = null,
                updatedDate = currentSystemTime,
                measure = doc,
                extId = extId
            )
        }
    }
}
