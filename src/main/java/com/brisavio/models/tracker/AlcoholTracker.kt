/*
 * Builds and exposes alcohol tracker records that hold one AlcoholMeasure along with a channel, a
 * source, timestamps and an external id. createManual makes a new record with a random UUID and
 * the same created and updated stamps. updateManual keeps the extId it is given and leaves
 * createdDate null. startDate reads the measure's time frame back as a DateTime.
 */
package com.brisavio.models.tracker

import com.brisavio.models.TrackerType
import com.brisavio.utils.DateUtil
import java.util.Date
import java.util.UUID
import org.joda.time.DateTime
import org.joda.time.format.ISODateTimeFormat

data class AlcoholTracker(
        val channelType: String,
        val source: String,
        override val createdDate: String?,
        override val updatedDate: String,
        val measure: AlcoholMeasure,
        override val extId: String
) : Tracker {
    override val type: String = TrackerType.ALCOHOL.typeName

    companion object {
        /**
         * Both factories set the channel to SYRIRA and the source to USER, stored by enum name.
         */
        @JvmStatic
        fun createManual(moment: DateTime, value: Int): AlcoholTracker {
            val nowTimeStamp = DateUtil.getISO8601StringForDate(Date())
            return AlcoholTracker(
                    channelType = ChannelType.SYRIRA.name,
                    source = AlcoholSourceType.USER.name,
                    createdDate = nowTimeStamp,
                    updatedDate = nowTimeStamp,
                    measure = AlcoholMeasure.create(moment, value),
                    extId = UUID.randomUUID().toString()
            )
        }

        @JvmStatic
        fun updateManual(moment: DateTime, value: Int, extId: String): AlcoholTracker {
            val nowTimeStamp = DateUtil.getISO8601StringForDate(Date())
            // createdDate is null here, so only updatedDate carries the current time for an edit.
            return AlcoholTracker(
                    channelType = ChannelType.SYRIRA.name,
                    source = AlcoholSourceType.USER.name,
                    createdDate = null,
                    updatedDate = nowTimeStamp,
                    measure = AlcoholMeasure.create(moment, value),
                    extId = extId
            )
        }
    }

    override val startDate: DateTime? get() {
        var dateTime: DateTime? = null
        // If the ISO formatter rejects the stored string, the getter returns null instead of
        // throwing.
        try {
            val dateFormatter = ISODateTimeFormat.dateTime()
            dateTime = dateFormatter.parseDateTime(measure.effectiveTimeFrame.dateTime)
        } catch (e: IllegalArgumentException) {
        }
        return dateTime
    }
}
