/*
 * Builds user-entered blood-pressure records and exposes them through Tracker. createManual and
 * updateManual both stamp the current ISO 8601 time, fix channel SYRIRA and source USER, and wrap
 * the readings in a BloodPressureMeasure. They differ only in how extId and createdDate are set.
 * startDate is parsed again from the measure's time frame on every read.
 */
package com.brisavio.models.tracker

import com.brisavio.models.TrackerType
import com.brisavio.utils.DateUtil
import java.util.Date
import java.util.UUID
import org.joda.time.DateTime
import org.joda.time.format.ISODateTimeFormat

data class BloodPressureTracker(
    val channelType: String,
    val source: String,
    override val createdDate: String?,
    override val updatedDate: String,
    val measure: BloodPressureMeasure,
    override val extId: String
) : Tracker {

    companion object {
        @JvmStatic
        fun createManual(
            moment: DateTime,
            valueSystolic: Double,
            unitSystolic: String,
            valueDiastolic: Double,
            unitDiastolic: String
        ): BloodPressureTracker {
            // One timestamp feeds both createdDate and updatedDate, so a new record starts with
            // the two equal.
            val now = DateUtil.getISO8601StringForDate(Date())
            val channelType = ChannelType.SYRIRA.name
            val source = BloodPressureSourceType.USER.name
            val measure = BloodPressureMeasure.create(
                moment,
                valueSystolic,
                unitSystolic,
                valueDiastolic,
                unitDiastolic
            )
            // A random UUID gives each new record its own extId, while updateManual takes it from
            // the caller.
            val extId = UUID.randomUUID().toString()
            return BloodPressureTracker(
                channelType = channelType,
                source = source,
                createdDate = now,
                updatedDate = now,
                measure = measure,
                extId = extId
            )
        }

        @JvmStatic
        fun updateManual(
            moment: DateTime,
            valueSystolic: Double,
            unitSystolic: String,
            valueDiastolic: Double,
            unitDiastolic: String,
            extId: String
        ): BloodPressureTracker {
            // Only updatedDate gets this timestamp; createdDate is left null, so an update does
            // not carry the creation time.
            val now = DateUtil.getISO8601StringForDate(Date())
            val channelType = ChannelType.SYRIRA.name
            val source = BloodPressureSourceType.USER.name
            val measure = BloodPressureMeasure.create(
                moment,
                valueSystolic,
                unitSystolic,
                valueDiastolic,
                unitDiastolic
            )
            // The extId passed in picks which record this replaces. Channel and source are always
            // set to SYRIRA and USER, as in createManual.
            return BloodPressureTracker(
                channelType = channelType,
                source = source,
                createdDate = null,
                updatedDate = now,
                measure = measure,
                extId = extId
            )
        }
    }


    /**
     * Declared in the body, so type and startDate are left out of the data class equals, hashCode,
     * copy and toString.
     */
    override val type: String = TrackerType.BLOOD_PRESSURE.typeName

    override val startDate: DateTime? get() {
        return try {
            val formatter = ISODateTimeFormat.dateTime()
            // The formatter wants the full ISO form with milliseconds and offset, such as
            // 2020-01-01T10:00:00.000Z; any string it rejects throws IllegalArgumentException and
            // startDate becomes null.
            return formatter.parseDateTime(measure.effectiveTimeFrame.dateTime)
        } catch (e: IllegalArgumentException) {
            null
        }
    }
}
