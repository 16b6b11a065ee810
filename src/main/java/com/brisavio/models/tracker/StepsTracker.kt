/*
 * Wraps a steps measure as a Tracker, fixing the type to the steps type and updatedDate to
 * createdDate. Both factories stamp createdDate from the current time when called. Automatic
 * entries carry a start-to-end interval and the caller's channel. Manual entries carry a single
 * moment, the SYRIRA channel and the USER source.
 */
package com.brisavio.models.tracker

import com.brisavio.models.TrackerType
import com.brisavio.utils.DateUtil
import java.util.Date
import org.joda.time.DateTime
import org.joda.time.format.ISODateTimeFormat

data class StepsTracker(
    val id: String?,
    val channelType: String,
    val source: String?,
    override val createdDate: String,
    val measure: StepsMeasure,
    override val extId: String
) : Tracker {
    override val type: String = TrackerType.STEPS.typeName
    /**
     * Body properties are left out of equals, hashCode and toString, and copy() recomputes them
     * from the new createdDate.
     */
    override val updatedDate: String = createdDate

    // Uses the single moment if present, otherwise the start of the interval
    override val startDate: DateTime?
        get() = try {
            // This parser expects the full ISO form with milliseconds and offset, e.g.
            // 2020-01-01T10:00:00.000Z; any other shape throws IllegalArgumentException, so
            // startDate becomes null.
            val format = ISODateTimeFormat.dateTime()
            val fdt = measure.effectiveTimeFrame.dateTime
                ?: measure.effectiveTimeFrame.timeInterval?.startDateTime
            format.parseDateTime(fdt);
        } catch (e: IllegalArgumentException) {
            null;
        }

    companion object {
        @JvmStatic
        fun createAutomatic(
            id: String?, channelType: ChannelType, source: String?, start: DateTime, end: DateTime, steps: Int, extId: String
        ): StepsTracker = StepsTracker(
            id = id,
            channelType = channelType.name,
            source = source,
            createdDate = DateUtil.getISO8601StringForDate(Date()),
            measure = StepsMeasure.create(start, end, steps),
            extId = extId
        )

        @JvmStatic
        fun createManual(id: String?, moment: DateTime, steps: Int, extId: String): StepsTracker = StepsTracker(
            id = id,
            channelType = ChannelType.SYRIRA.name,
            source = StepsSourceType.USER.name,
            createdDate = DateUtil.getISO8601StringForDate(Date()),
            measure = StepsMeasure.create(moment, steps),
            extId = extId
        )
    }
}
