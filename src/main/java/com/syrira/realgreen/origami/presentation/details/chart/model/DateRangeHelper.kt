/*
 * Works out the date ranges a chart pages through by week, month or year. getRangeForDate snaps a
 * date back to the start of its frame, using the market to pick the first weekday, and
 * getRangeForDateFramedByToday then clamps that range so it never reaches past the present.
 * canGoForward and canGoBackward step one frame from a range's start and test the result against
 * now and against a given start date. getRangeForDateEndedByToday builds a trailing range that
 * ends on the given day.
 */
package com.syrira.realgreen.origami.presentation.details.chart.model

import com.syrira.realgreen.core.configuration.network.Market
import org.joda.time.DateTime
import org.joda.time.DateTimeConstants
import org.joda.time.Interval
import org.joda.time.Period

object DateRangeHelper {

    fun getRangeForDate(dateTime: DateTime, timeFrameType: TimeFrameType, market: Market): Interval {
        // Dropping the time of day makes every start land on midnight.
        var targetDate = dateTime.withTimeAtStartOfDay()
        val duration: Period
        when (timeFrameType) {
            TimeFrameType.WEEKLY -> duration = Period().withWeeks(1)
            TimeFrameType.MONTHLY -> duration = Period().withMonths(1)
            TimeFrameType.YEARLY -> duration = Period().withYears(1)
        }
        when (timeFrameType) {
            TimeFrameType.WEEKLY -> {
                // Steps back one day at a time, at most six times, until it reaches the market's
                // first weekday; for example, a Wednesday in the US market moves back three days
                // to Sunday.
                while (targetDate.dayOfWeek != getFirstDayOfWeek(market)) {
                    targetDate = targetDate.minusDays(1)
                }
            }
            TimeFrameType.MONTHLY -> targetDate = targetDate.withDayOfMonth(1)
            TimeFrameType.YEARLY -> targetDate = targetDate.withDayOfYear(1)
        }

        // The end is the start plus one frame less one day, so it sits at midnight of the frame's
        // last day: a March 1 start ends at March 31, 00:00.
        return Interval(targetDate, duration.minusDays(1))
    }

    fun getRangeForDateEndedByToday(dateTime: DateTime, timeFrameType: TimeFrameType): Interval {
        val startDate: DateTime
        when (timeFrameType) {
            TimeFrameType.WEEKLY -> startDate = dateTime.withTimeAtStartOfDay().minusWeeks(1)
            TimeFrameType.MONTHLY -> startDate = dateTime.withTimeAtStartOfDay().minusMonths(1)
            TimeFrameType.YEARLY -> startDate = dateTime.withTimeAtStartOfDay().minusYears(1)
        }

        // There is no market alignment here: for March 15 with WEEKLY this runs from March 9 to
        // March 15, 00:00.
        return Interval(startDate.plusDays(1), dateTime.withTimeAtStartOfDay())
    }

    fun getRangeForDateFramedByToday(dateTime: DateTime, timeFrameType: TimeFrameType, market: Market): Interval {
        var interval = getRangeForDate(dateTime, timeFrameType, market)
        // A range lying wholly in the future ends up starting at today's midnight and ending now.
        if (interval.start.isAfterNow) {
            interval = interval.withStartMillis(DateTime.now().withTimeAtStartOfDay().millis)
        }
        if (interval.end.isAfterNow) {
            interval = interval.withEndMillis(DateTime.now().millis)
        }
        return interval
    }

    fun canGoForward(interval: Interval, timeFrameType: TimeFrameType): Boolean {
        val duration: Period
        when (timeFrameType) {
            TimeFrameType.WEEKLY -> duration = Period().withWeeks(1)
            TimeFrameType.MONTHLY -> duration = Period().withMonths(1)
            TimeFrameType.YEARLY -> duration = Period().withYears(1)
        }
        // Returns true once the next frame's start is not in the future; this relies on the start
        // being aligned, as getRangeForDate leaves it.
        val newDate = interval.start.plus(duration)
        return !newDate.isAfterNow
    }

    fun canGoBackward(interval: Interval, timeFrameType: TimeFrameType, greenDayStartDateTime: DateTime): Boolean {
        val duration: Period
        when (timeFrameType) {
            TimeFrameType.WEEKLY -> duration = Period().withWeeks(1)
            TimeFrameType.MONTHLY -> duration = Period().withMonths(1)
            TimeFrameType.YEARLY -> duration = Period().withYears(1)
        }
        val newDate = interval.start.minus(duration)
        // Builds the previous frame's range the same way getRangeForDate does, and allows the step
        // only if its end is not before greenDayStartDateTime.
        return !Interval(newDate, duration.minusDays(1)).end.isBefore(greenDayStartDateTime.millis)
    }

    fun getFirstDayOfWeek(market: Market): Int {
        when (market) {
            Market.BR, Market.US -> return DateTimeConstants.SUNDAY
            else -> return DateTimeConstants.MONDAY
        }
    }

    /**
     * Always the day before getFirstDayOfWeek's answer for the same market.
     */
    fun getLastDayOfWeek(market: Market): Int {
        when (market) {
            Market.BR, Market.US -> return DateTimeConstants.SATURDAY
            else -> return DateTimeConstants.SUNDAY
        }
    }

}
