/*
 * Holds one sleep entry's mutable bed and rise times, duration, quality, ext id and no-sleep flag,
 * and checks the times. getValidationErrors reports only NOT_INITIALIZED while either time is
 * missing; otherwise it collects ordering and future-time errors, each tied to a string resource.
 * isSuspiciousRange is a separate check on the length.
 */
package com.syrira.realgreen.tracker.presentation.trackerms.add.sleep.model

import com.syrira.realgreen.tracker.R
import org.joda.time.DateTime
import org.joda.time.Interval

data class SleepInnerModel(var sleepDateTime: DateTime? = null,
                           var riseDateTime: DateTime? = null,
                           var duration: Int? = null,
                           var quality: Int? = null,
                           var extId: String? = null,
                           var noSleep: Boolean = false) {

    /**
     * True whenever extId is set, whatever the other fields hold.
     */
    fun isExisitingTrackerData() = extId != null

    /**
     * Bed 23:00 and rise 22:00 on the same past day give [RISE_TIME_BEFORE_BED_TIME]; equal times
     * fail too, because isBefore is strict.
     */
    fun getValidationErrors(): List<Error> = arrayListOf<Error>().apply {
        if (!isInitialized()) {
            add(Error.NOT_INITIALIZED)
        } else {
            if (!isBedBeforeRise()) {
                add(Error.RISE_TIME_BEFORE_BED_TIME)
            }
            if (!isDateBeforeNow()) {
                add(Error.DATE_IN_FUTURE)
            }
        }
    }

    private fun isInitialized() = sleepDateTime != null && riseDateTime != null

    private fun isBedBeforeRise() = if (isInitialized()) {
        sleepDateTime!!.isBefore(riseDateTime)
    } else {
        false
    }

    private fun isDateBeforeNow() = if (isInitialized()) {
        // Both times must lie in the past, not just the bed time.
        sleepDateTime!!.isBeforeNow && riseDateTime!!.isBeforeNow
    } else {
        false
    }

    // Flags sleep that lasted less than 3 hours or more than 12 hours
    fun isSuspiciousRange() = if (isInitialized()) {
        // Bed 23:00 and rise 01:30 give 2.5 hours, shorter than 3, so true. Exactly 3 or 12 hours
        // is not flagged, since both comparisons are strict. Joda's Interval rejects an end
        // earlier than its start, so the rise time must not precede the bed time.
        val minimumIntervalAllowed = Interval(sleepDateTime, sleepDateTime!!.plusHours(3))
        val maximumIntervalAllowed = Interval(sleepDateTime, sleepDateTime!!.plusHours(12))

        Interval(sleepDateTime, riseDateTime).toDuration().isShorterThan(minimumIntervalAllowed.toDuration()) || Interval(sleepDateTime, riseDateTime).toDuration().isLongerThan(maximumIntervalAllowed.toDuration())
    } else {
        false
    }

    /**
     * resourceId is the message string shown for each error.
     */
    enum class Error(val resourceId: Int) {
        NOT_INITIALIZED(R.string.sleep_dates_required),
        RISE_TIME_BEFORE_BED_TIME(R.string.sleep_dates_range_error),
        DATE_IN_FUTURE(R.string.sleep_dates_future_error)
    }
}
