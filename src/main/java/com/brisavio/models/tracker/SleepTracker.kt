/*
 * Models a sleep record as a Tracker that is built through the companion factories, each of which
 * fixes a channel, a source and the seconds unit before calling the private create. create stamps
 * createdDate with the current time, builds the SleepMeasure from start and end epoch
 * milliseconds, and uses a random UUID as extId unless the caller passes one. updatedDate copies
 * createdDate, and startDate is parsed back out of the measure's time interval each time it is
 * read.
 */
package com.brisavio.models.tracker

import com.brisavio.models.TrackerType
import com.brisavio.utils.DateUtil

import java.util.Date
import java.util.UUID

import org.joda.time.DateTime
import org.joda.time.format.ISODateTimeFormat

/**
 * Only the constructor properties take part in equals, hashCode and copy; type, updatedDate and
 * startDate are declared in the body and are left out of them.
 */
data class SleepTracker(
    val channelType: String,
    val source: String,
    override val createdDate: String,
    val measure: SleepMeasure,
    override val extId: String
) : Tracker {
    override val type: String = TrackerType.SLEEP.typeName
    /**
     * Set once from createdDate, so a new tracker reports the same created and updated stamps;
     * copy() runs this initializer again with the new createdDate.
     */
    override val updatedDate: String = createdDate
    /**
     * Has no backing field, so the interval's start string is parsed with the ISO date-time format
     * on every access; a string in another format gives null instead of an exception.
     */
    override val startDate: DateTime?
        get() {
            var date: DateTime? = null
            try {
                val dtf = ISODateTimeFormat.dateTime()
                val timeInterval = measure.effectiveTimeFrame.timeInterval
                date = dtf.parseDateTime(timeInterval?.startDateTime)
            } catch (e: IllegalArgumentException) {
                // wrong date format
            }

            return date
        }

    companion object {

        /**
         * Create a sleep tracker object from Google Fit data
         * @param startSleepInMilliseconds: start sleep in millisecond since EPOCH
         * @param endSleepInMilliseconds: end sleep in millisecond since EPOCH
         */
        @JvmStatic
        fun createFromGoogleFit(
            startSleepInMilliseconds: Long,
            endSleepInMilliseconds: Long
        ): SleepTracker {
            // Google Fit and Android SDK sleep differ only in channel: both are tagged MOTION and
            // get a generated extId.
            return create(
                ChannelType.GOOGLE_FIT,
                SleepSourceType.MOTION,
                startSleepInMilliseconds,
                endSleepInMilliseconds,
                MeasureUnit.SECONDS
            )
        }

        /**
         * Create a sleep tracker object in order to be send to Cloud API (after conversion to JSON)
         * @param startSleepInMilliseconds: start sleep in millisecond since EPOCH
         * @param endSleepInMilliseconds: end sleep in millisecond since EPOCH
         */
        @JvmStatic
        fun createFromAndroidSdk(
            startSleepInMilliseconds: Long,
            endSleepInMilliseconds: Long
        ): SleepTracker {
            return create(
                ChannelType.SYRIRA,
                SleepSourceType.MOTION,
                startSleepInMilliseconds,
                endSleepInMilliseconds,
                MeasureUnit.SECONDS
            )
        }


        /**
         * Create a sleep tracker object in order to be send to Cloud API (after conversion to JSON)
         * @param startSleepInMilliseconds: start sleep in millisecond since EPOCH
         * @param endSleepInMilliseconds: end sleep in millisecond since EPOCH
         */
        @JvmStatic
        fun createFromSleepReport(
            startSleepInMilliseconds: Long,
            endSleepInMilliseconds: Long,
            quality: Int?,
            selectedDate: String?,
            extId: String
        ): SleepTracker {
            // Unlike the motion factories, reports keep the caller's extId and are tagged
            // FEEDBACK.
            return create(
                ChannelType.SYRIRA,
                SleepSourceType.FEEDBACK,
                startSleepInMilliseconds,
                endSleepInMilliseconds,
                MeasureUnit.SECONDS,
                quality,
                selectedDate,
                extId
            )
        }

        /**
         * No-sleep report: no selected date is passed, and isNoSleep is set to true for
         * SleepMeasure.create.
         */
        @JvmStatic
        fun createFromSleepReportNoSleep(
            startSleepInMilliseconds: Long,
            endSleepInMilliseconds: Long,
            quality: Int?,
            extId: String
        ): SleepTracker {
            // null fills the selectedDate position so that extId and the flag reach the last two
            // parameters.
            return create(
                ChannelType.SYRIRA,
                SleepSourceType.FEEDBACK,
                startSleepInMilliseconds,
                endSleepInMilliseconds,
                MeasureUnit.SECONDS,
                quality,
                null,
                extId,
                true
            )
        }

        /**
         * Manual entry is tagged USER and, with no extId argument, gets a random UUID.
         */
        @JvmStatic
        fun createFromUserInput(
            startSleepInMilliseconds: Long,
            endSleepInMilliseconds: Long,
            quality: Int?,
            selectedDate: String?
        ): SleepTracker {
            return create(
                ChannelType.SYRIRA,
                SleepSourceType.USER,
                startSleepInMilliseconds,
                endSleepInMilliseconds,
                MeasureUnit.SECONDS,
                quality,
                selectedDate
            )
        }

        /**
         * Shared builder for every factory: enum names become the channel and source strings,
         * Date() gives the creation moment, and the defaults leave quality and selectedDate null,
         * isNoSleep false and extId a new UUID on each call.
         */
        private fun create(
            channelType: ChannelType,
            sleepSourceType: SleepSourceType,
            startSleepInMilliseconds: Long,
            endSleepInMilliseconds: Long,
            measureUnit: MeasureUnit,
            quality: Int? = null,
            selectedDate: String? = null,
            extId: String = UUID.randomUUID().toString(),
            isNoSleep: Boolean = false
        ): SleepTracker {
            return SleepTracker(
                channelType.name,
                sleepSourceType.name,
                DateUtil.getISO8601StringForDate(Date()),
                SleepMeasure.create(
                    startSleepInMilliseconds,
                    endSleepInMilliseconds,
                    measureUnit,
                    quality,
                    isNoSleep,
                    selectedDate
                ),
                extId
            )
        }
    }
}
