package com.syrira.realgreen.core.util.date

import com.brisavio.models.EpochDate
import com.syrira.realgreen.core.tool.L
import com.syrira.realgreen.core.util.localization.LocaleCoreUtil
import java.util.Calendar
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

// Regexp for extracting month, date and year from date string, as
// distinct groups in a match.
// Assumes 2-digit numbers with leading 0s for the month and date, and 4-digit number for the year.
val DATE_REGEXP = """[^0-9]*(\d+)[/-](\d+)[/-](\d+).*""".toRegex()

private const val DATE_FORMAT = "yyyy-MM-dd"
private const val DATE_TIME_FORMAT = "yyyy-MM-dd'T'HH:mm:ssZ"
private const val DATE_TIME_FORMAT_WITH_MILLIS = "yyyy-MM-dd'T'HH:mm:ss.SSSZ"

/**
 * Compares against the current instant in the default time zone.
 */
fun DateTime.isToday(): Boolean {
    return isSameDate(DateTime.now())
}

/**
 * Check if the receiver date is the same as the parameter date
 */
fun DateTime.isSameDate(dateTime: DateTime): Boolean {
    // Compares calendar fields, each in its own DateTime's zone, so two equal instants in
    // different zones can differ here.
    return year == dateTime.year &&
            monthOfYear == dateTime.monthOfYear &&
            dayOfMonth == dateTime.dayOfMonth
}

/**
 * The new DateTime keeps the default time zone and only takes the epoch millis.
 */
fun EpochDate.toDateTime() = DateTime().withMillis(epochTime)

/**
 * Helper to set a DateTime to the first date of [year], at the beginning
 * of the day (00:00:00, 0 millis)
 *
 * @param year The year
 */
fun DateTime.withTimeAtStartOfYear(year: Int): DateTime =
        withYear(year).withMonthOfYear(1).withDayOfYear(1).withTimeAtStartOfDay()

/**
 * Checks whether or not a a given date is in an editable range for
 * Trackers. The current date is determined to be the start of the day,
 * so the result is the same for any time of day.
 *
 * @param updatableDays The number of days back from today that can be edited.
 * @return True if the date is after the earliest editable date, false otherwise.
 */
fun DateTime.isInEditableRange(updatableDays: Int): Boolean {
    // With updatableDays = 7, the bound is midnight seven days ago. isBefore is strict, so exactly
    // that midnight is excluded but any later moment that day is included.
    val minEditDate = DateTime.now()
        .withTimeAtStartOfDay()
        .minusDays(updatableDays)

    return minEditDate.isBefore(this)
}

/**
 * Converts a DateTime to a string regardless of timezone and time of day.
 * Resulting format is yyyy-mm-dd
 */
fun DateTime.toTrackerDateString(): String {
    // The output depends only on the date in this DateTime's own zone.
    return withTimeAtStartOfDay().toString(DATE_FORMAT)
}

/**
 * Converts a string to a DateTime regardless of timezone and time of day.
 * Expected format is yyyy-mm-dd
 */
fun String.toTrackerDate(): DateTime = DateTime.parse(this, DateTimeFormat.forPattern(DATE_FORMAT))

/**
 * Converts a DateTime to a string regardless of timezone or time of day.
 * Resulting format is yyyy-mm-ddTHH:mm:ss.SSS+0000, with SSS representing milliseconds
 */
fun DateTime.toTrackerDateTimeString(): String {
    return this.toString(DATE_TIME_FORMAT_WITH_MILLIS)
}

/**
 * Converts a string to a DateTime regardless of timezone or time of day.
 * Expected format is yyyy-mm-ddTHH:mm:ss.SSS+0000, with SSS representing milliseconds
 */
fun String.toTrackerDateTime(): DateTime? {
    return try {
        // Tries the form with milliseconds first, then without. Joda throws
        // IllegalArgumentException on a mismatch, and when both forms fail the result is null.
        DateTimeFormat.forPattern(DATE_TIME_FORMAT_WITH_MILLIS).parseDateTime(this)
    } catch (e: IllegalArgumentException) {
        try {
            DateTimeFormat.forPattern(DATE_TIME_FORMAT).parseDateTime(this)
        } catch (e: IllegalArgumentException) {
            L.e(e)
            null
        }
    }
}

/**
 * Configure the US default string format of this calendar,
 * Month Day, Year, i.e. "Sep 9, 2017"
 */
fun Calendar.formatAsMonthDayYear(): String {
    // If no display name is found, this falls back to the 0-based month number, so September gives
    // "8".
    val month = getDisplayName(Calendar.MONTH, Calendar.SHORT, LocaleCoreUtil.getSupportedJavaLocale())
            ?: get(Calendar.MONTH).toString()
    val date = get(Calendar.DATE)
    val year = get(Calendar.YEAR)
    return "$month $date, $year"
}

/**
 * Finds a date of MM/DD/YYYY (or same with dashes) in this String
 * and returns a Calendar to represent the date. Assumes a 2-digit number
 * with leading 0s for the month and date, and a 4-digit number for the year.
 *
 * @return Calendar, or null if date was not found in the string
 */
fun String.buildCalendarFindMMDDYYYY(): Calendar? {
    // Leading non-digits are skipped, and the first three digit runs separated by "/" or "-" are
    // taken. Each run can be any length, and one too large for Int makes toInt throw.
    val match = DATE_REGEXP.find(this)
    return if (match != null) {
        val (month, date, year) = match.destructured
        // Calendar months start at 0, so "09" becomes 8.
        val monthNum = month.toInt() - 1 // 0-indexed
        val dateNum = date.toInt()
        val yearNum = year.toInt()

        // Time of day stays the current time. Out-of-range values roll over, so month 13 becomes
        // January of the next year.
        Calendar.getInstance().apply {
            set(yearNum, monthNum, dateNum)
        }
    } else null
}

/**
 * Finds a date of YYYY/MM/DD (or same with dashes) in this String,
 * and returns a Calendar to represent the date. Assumes a 2-digit number
 * with leading 0s for the month and date, and a 4-digit number for the year.
 *
 * @return Calendar, or null if date was not found in the string
 */
fun String.buildCalendarFindYYYYMMDD(): Calendar? {
    val match = DATE_REGEXP.find(this)
    return if (match != null) {
        // Same pattern with groups read year-first, so "2017-09-09" gives 2017, month 8, day 9.
        val (year, month, date) = match.destructured
        val monthNum = month.toInt() - 1 // 0-indexed
        val dateNum = date.toInt()
        val yearNum = year.toInt()

        Calendar.getInstance().apply {
            set(yearNum, monthNum, dateNum)
        }
    } else null
}
