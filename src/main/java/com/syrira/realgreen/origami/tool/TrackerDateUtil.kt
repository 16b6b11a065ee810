/*
 * Formats and parses the dates shown on tracker screens, using Joda-Time. The dates are formatted
 * as day labels, weekday names, month and year titles, week ranges and chart ranges. All
 * locale-dependent formatters are built once, when the object is first initialised, using the
 * locale that LocaleCoreUtil reports at that moment. String dates are parsed with dateDeFormatted
 * and then passed to the DateTime overloads. The relative labels (today, yesterday, tomorrow) are
 * worked out against the device's current start of day, so results change with the clock and the
 * default time zone.
 */
package com.syrira.realgreen.origami.tool

import android.content.res.Resources
import com.syrira.realgreen.core.util.date.toTrackerDateString
import com.syrira.realgreen.core.util.localization.LocaleCoreUtil
import com.syrira.realgreen.origami.R
import com.syrira.realgreen.origami.presentation.details.chart.model.TimeFrameType
import org.joda.time.DateTime
import org.joda.time.Interval
import org.joda.time.format.DateTimeFormat

object TrackerDateUtil {

    private const val DATE_FORMAT = "yyyy-MM-dd"
    /**
     * Each formatter keeps the locale captured at initialisation, so a later locale change is not
     * reflected until the process restarts.
     */
    private val DATE_FORMAT_SHORT_DAY_OF_WEEK = DateTimeFormat.forPattern("E")
        .withLocale(LocaleCoreUtil.getSupportedJavaLocale())
    private val DATE_FORMAT_DAY_OF_WEEK = DateTimeFormat.forPattern("EEEE")
        .withLocale(LocaleCoreUtil.getSupportedJavaLocale())
    private val DATE_TIME_FORMAT_MONTH = DateTimeFormat.forPattern("MMM")
        .withLocale(LocaleCoreUtil.getSupportedJavaLocale())
    private val DATE_FORMAT_GENERAL = DateTimeFormat.forPattern("MMM dd, yyyy")
        .withLocale(LocaleCoreUtil.getSupportedJavaLocale())
    private val DATE_FORMAT_SLEEP_CHART = DateTimeFormat.forPattern("MMM dd, HH:mm")
            .withLocale(LocaleCoreUtil.getSupportedJavaLocale())
    private val DATE_FORMAT_HISTORY_SYNC = DateTimeFormat.forPattern("MM/dd/yy, HH:mm")
        .withLocale(LocaleCoreUtil.getSupportedJavaLocale())
    private val DATE_FORMAT_SHORT_MONTH = DateTimeFormat.forPattern("MMM. dd")
        .withLocale(LocaleCoreUtil.getSupportedJavaLocale())
    private val DATE_FORMAT_SHORT_MONTH_WITH_YEAR = DateTimeFormat.forPattern("MMM. dd, yyyy")
        .withLocale(LocaleCoreUtil.getSupportedJavaLocale())
    private val DATE_FORMAT_YEAR = DateTimeFormat.forPattern("yyyy")
        .withLocale(LocaleCoreUtil.getSupportedJavaLocale())
    private val DATE_FORMAT_MONTH_WITH_YEAR = DateTimeFormat.forPattern("MMMM, yyyy")
        .withLocale(LocaleCoreUtil.getSupportedJavaLocale())
    private val DATE_FORMAT_MONTH = DateTimeFormat.forPattern("MMMM")
        .withLocale(LocaleCoreUtil.getSupportedJavaLocale())
    private val DATE_FORMAT_CALENDAR_DAY = DateTimeFormat.forPattern("d")
        .withLocale(LocaleCoreUtil.getSupportedJavaLocale())
    private val DATE_FORMAT_CHART_WEEK = DateTimeFormat.forPattern("MMMM dd")
        .withLocale(LocaleCoreUtil.getSupportedJavaLocale())
    private val DATE_FORMAT_CHART_MONTH = DateTimeFormat.forPattern("MMMM yyyy")
        .withLocale(LocaleCoreUtil.getSupportedJavaLocale())
    /**
     * This is the same formatter instance as DATE_FORMAT_YEAR, so yearly chart ranges and yearly
     * history titles always match.
     */
    private val DATE_FORMAT_CHART_YEAR = DATE_FORMAT_YEAR


    fun dateNowFormatted(): String {
        // Truncating to midnight makes today's string independent of the current time of day.
        val currentDate = DateTime.now().withTimeAtStartOfDay()
        return currentDate.toTrackerDateString()
    }

    fun dateFormatted(dateTime: DateTime): String {
        return dateTime.toTrackerDateString()
    }

    fun dateDeFormatted(date: String): DateTime {
        // The formatter carries no zone, so the result is midnight of that day in the default
        // zone; input that does not match yyyy-MM-dd throws IllegalArgumentException.
        return DateTime.parse(date, DateTimeFormat.forPattern(DATE_FORMAT))
    }


    fun getWeekItemText(dateTime: DateTime): String {
        // Keeps only the first letter of the short weekday, so a Monday prints "Mon" in English
        // and becomes "M".
        return DATE_FORMAT_SHORT_DAY_OF_WEEK.print(dateTime).substring(0, 1)
    }

    fun getMonthItemText(dateTime: DateTime): String {
        // Keeps only the first letter of the short month, for example "Jan" becomes "J".
        return DATE_TIME_FORMAT_MONTH.print(dateTime).substring(0, 1)
    }


    fun getHistoryExternalSourceSync(dateTime: DateTime): String {
        return DATE_FORMAT_HISTORY_SYNC.print(dateTime)
    }


    fun getDashboardHeaderText(resources: Resources, dateTimeString: String): String {
        // Parsing first gives a midnight value, which is what the equality checks in the DateTime
        // overload need in order to match.
        return getDashboardHeaderText(resources, dateDeFormatted(dateTimeString))
    }


    fun getDashboardHeaderText(resources: Resources, dateTime: DateTime): String {
        // isEqual compares exact instants, so a label only matches a value at midnight; today at
        // 09:00 matches none of the three and falls through to the full weekday name.
        val currentDay = DateTime.now().withTimeAtStartOfDay()
        val yesterday = currentDay.minusDays(1)
        val tomorrow = currentDay.plusDays(1)
        return if (currentDay.isEqual(dateTime)) {
            resources.getString(R.string.origami_today)
        } else if (yesterday.isEqual(dateTime)) {
            resources.getString(R.string.origami_yesterday)
        } else if (tomorrow.isEqual(dateTime)) {
            resources.getString(R.string.origami_tomorrow)
        } else {
            DATE_FORMAT_DAY_OF_WEEK.print(dateTime)
        }
    }

    fun getDashboardSubHeaderText(dateTimeString: String): String {
        return getDashboardSubHeaderText(dateDeFormatted(dateTimeString))
    }

    fun getHistorySubtitleTextForDay(resources: Resources, dateTime: DateTime): String {
        val currentDay = DateTime.now().withTimeAtStartOfDay()
        // If today is the 20th, the cutoff is midnight on the 13th: anything earlier gets a short
        // month and day (plus the year if it is not the current year). The 13th itself and any
        // later date, including future ones, get the header text.
        return if (dateTime.isBefore(currentDay.minusDays(7))) {
            if (dateTime.year == currentDay.year) {
                DATE_FORMAT_SHORT_MONTH.print(dateTime)
            } else {
                DATE_FORMAT_SHORT_MONTH_WITH_YEAR.print(dateTime)
            }
        } else {
            getDashboardHeaderText(resources, dateTime)
        }
    }

    fun getSubmissionTitleTextForDay(resources: Resources, dateTime: DateTime): String {
        // This uses the same relative-label rules as getDashboardHeaderText, but falls back to a
        // short month with the year instead of the weekday name.
        val currentDay = DateTime.now().withTimeAtStartOfDay()
        val yesterday = currentDay.minusDays(1)
        val tomorrow = currentDay.plusDays(1)
        return if (currentDay.isEqual(dateTime)) {
            resources.getString(R.string.origami_today)
        } else if (yesterday.isEqual(dateTime)) {
            resources.getString(R.string.origami_yesterday)
        } else if (tomorrow.isEqual(dateTime)) {
            resources.getString(R.string.origami_tomorrow)
        } else {
            DATE_FORMAT_SHORT_MONTH_WITH_YEAR.print(dateTime)
        }
    }


    fun getDashboardSubHeaderText(dateTime: DateTime): String {
        return DATE_FORMAT_GENERAL.print(dateTime)
    }

    fun getSleepChartDateText(dateTime: DateTime): String {
        return DATE_FORMAT_SLEEP_CHART.print(dateTime)
    }

    fun getHistoryTitleTextForYear(dateTime: DateTime): String {
        return DATE_FORMAT_YEAR.print(dateTime)
    }

    fun getCalendarDay(dateTime: DateTime): String {
        return DATE_FORMAT_CALENDAR_DAY.print(dateTime)
    }

    fun getHistoryTitleTextForMonth(dateTime: DateTime): String {
        // Only the year is compared, so a month in the current year prints as just the month name,
        // while any other year appends ", yyyy".
        val dateFormat = if (dateTime.year == (DateTime.now().year))
            DATE_FORMAT_MONTH
        else
            DATE_FORMAT_MONTH_WITH_YEAR
        return dateFormat.print(dateTime)
    }

    fun getHistoryTitleTextForWeek(dateTimeStart: DateTime, dateTimeEnd: DateTime): String {
        val sb = StringBuilder()
        // The month comes only from the start date, and the year suffix depends only on the
        // start's year. A week from the 3rd to the 9th of January this year prints "Jan. 3 – 9".
        sb.append(DATE_TIME_FORMAT_MONTH.print(dateTimeStart)).append(". ")
            .append(dateTimeStart.dayOfMonth)
            .append(" – ").append(dateTimeEnd.dayOfMonth)
            .append(if (dateTimeStart.year == (DateTime.now().year)) "" else ", ${DATE_FORMAT_YEAR.print(dateTimeStart)}")
        return sb.toString()
    }

    fun getChartDateRange(interval: Interval, timeFrameType: TimeFrameType): String {
        val sb = StringBuilder()
        // WEEKLY prints both the start and the end; MONTHLY and YEARLY print only the interval's
        // start.
        when (timeFrameType) {
            TimeFrameType.WEEKLY -> {
                sb.append(DATE_FORMAT_CHART_WEEK.print(interval.start)).append(" – ").append(DATE_FORMAT_CHART_WEEK.print(interval.end))
            }
            TimeFrameType.MONTHLY -> {
                sb.append(DATE_FORMAT_CHART_MONTH.print(interval.start))
            }
            TimeFrameType.YEARLY -> {
                sb.append(DATE_FORMAT_CHART_YEAR.print(interval.start))
            }
        }
        return sb.toString()
    }
}
