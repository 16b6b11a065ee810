package com.brisavio.utils

import com.brisavio.models.EpochDate
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.ISODateTimeFormat
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * Date helpers. The default format ("yyyy-MM-dd") is the one of tracker date keys and
 * configuration dates.
 */
object DateUtil {

    private const val DEFAULT_FORMAT = "yyyy-MM-dd"
    private const val CALENDAR_FORMAT = "MM/dd/yyyy"
    private const val EMAIL_DATE_FORMAT = "yyyyMMdd"

    /** The device's current zone, read from the system rather than from Joda's cached default. */
    @JvmStatic
    fun getNonCachedTimezone(): DateTimeZone = DateTimeZone.forTimeZone(TimeZone.getDefault())

    @JvmStatic
    fun getEpochNow(): EpochDate = EpochDate(System.currentTimeMillis(), TimeZone.getDefault().id)

    @JvmStatic
    fun localDateToEpochDate(date: Date): EpochDate = EpochDate(date.time, TimeZone.getDefault().id)

    /** The last millisecond of the day before the given date, in the device's zone. */
    @JvmStatic
    fun getEpochEndOfPreviousDay(date: Date): EpochDate {
        val startOfDay = DateTime(date.time, getNonCachedTimezone()).withTimeAtStartOfDay()
        return EpochDate(startOfDay.millis - 1, TimeZone.getDefault().id)
    }

    @JvmStatic
    fun getISO8601StringForDate(date: Date): String = ISODateTimeFormat.dateTime().print(date.time)

    /** Throws IllegalArgumentException when the text is not an ISO 8601 date. */
    @JvmStatic
    fun getDateTimeForISO8601String(date: String): DateTime = DateTime.parse(date)

    @JvmStatic
    fun getTodayDate(): String = DateTime.now().toString(DEFAULT_FORMAT)

    @JvmStatic
    fun getTodayDateForEmail(): String = DateTime.now().toString(EMAIL_DATE_FORMAT)

    /** Only the date is set; the time of day is the current one. monthOfYear is zero-based. */
    @JvmStatic
    fun getCalendar(year: Int, monthOfYear: Int, dayOfMonth: Int): Calendar {
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.YEAR, year)
        calendar.set(Calendar.MONTH, monthOfYear)
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
        return calendar
    }

    /** Throws java.text.ParseException when the text is not in the default format. */
    @JvmStatic
    @JvmOverloads
    fun parseCalendarDefault(date: String, timeZone: TimeZone = TimeZone.getDefault()): Calendar {
        val format = SimpleDateFormat(DEFAULT_FORMAT, Locale.US)
        format.timeZone = timeZone
        val calendar = Calendar.getInstance(timeZone)
        calendar.time = format.parse(date)!!
        return calendar
    }

    @JvmStatic
    @JvmOverloads
    fun toDefaultFormat(calendar: Calendar, timeZone: TimeZone = TimeZone.getDefault()): String {
        val format = SimpleDateFormat(DEFAULT_FORMAT, Locale.US)
        format.timeZone = timeZone
        return format.format(calendar.time)
    }

    /** Null for a null date; throws IllegalArgumentException when it is not in the default format. */
    @JvmStatic
    fun parseDateTimeDefault(date: String?): DateTime? =
        date?.let { DateTimeFormat.forPattern(DEFAULT_FORMAT).parseDateTime(it) }

    /** A date or date-time as the server sends it (ISO 8601); throws when it can't be parsed. */
    @JvmStatic
    fun getDefaultServerDateTime(date: String?): DateTime = DateTime.parse(date)

    @JvmStatic
    fun getDateInCalenderFormat(dateTime: DateTime): String = dateTime.toString(CALENDAR_FORMAT)

    @JvmStatic
    fun isDateValid(date: String?): Boolean {
        if (date == null) return false
        return try {
            DateTime(date)
            true
        } catch (e: IllegalArgumentException) {
            false
        }
    }

    @JvmStatic
    fun getMonthAndDate(dateTime: DateTime): String =
        DateTimeFormat.forPattern("MMM d").withLocale(Locale.getDefault()).print(dateTime)

    @JvmStatic
    fun getMonthAndDate(date: String): String = getMonthAndDate(DateTime.parse(date))

    @JvmStatic
    fun getDateForTracker(dateTime: DateTime?): String =
        if (dateTime == null) "" else DateTimeFormat.forPattern("EEE, MMM d").withLocale(Locale.getDefault()).print(dateTime)

    @JvmStatic
    fun getLocalizedTime(dateTime: DateTime?, is24HourFormat: Boolean): String {
        if (dateTime == null) return ""
        val pattern = if (is24HourFormat) "HH:mm" else "h:mm a"
        return DateTimeFormat.forPattern(pattern).withLocale(Locale.getDefault()).print(dateTime)
    }

    @JvmStatic
    fun epochToDateWithTime(epochTime: Long): String =
        DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT, Locale.getDefault()).format(Date(epochTime))

    /** 5400 seconds gives "1:30". */
    @JvmStatic
    fun formatSecondsAsHoursAndMinutes(seconds: Int): String {
        val hours = TimeUnit.SECONDS.toHours(seconds.toLong())
        val minutes = TimeUnit.SECONDS.toMinutes(seconds.toLong()) - TimeUnit.HOURS.toMinutes(hours)
        return String.format(Locale.getDefault(), "%d:%02d", hours, minutes)
    }

    @JvmStatic
    fun isDateToday(dateTime: DateTime?): Boolean = isSameDate(dateTime, DateTime.now())

    @JvmStatic
    fun isSameDate(first: DateTime?, second: DateTime?): Boolean {
        if (first == null || second == null) return false
        return first.year == second.year && first.dayOfYear == second.dayOfYear
    }

    @JvmStatic
    fun areSameHour(firstMillis: Long, secondMillis: Long): Boolean {
        val first = DateTime(firstMillis, getNonCachedTimezone())
        val second = DateTime(secondMillis, getNonCachedTimezone())
        return isSameDate(first, second) && first.hourOfDay == second.hourOfDay
    }

    /** Whole hours of the device zone's current offset from UTC. */
    @JvmStatic
    fun getHourUTCTimeZone(): Int = (TimeUnit.MILLISECONDS.toMinutes(currentOffsetMillis()) / 60).toInt()

    /** The minutes of that offset beyond the whole hours. */
    @JvmStatic
    fun getMinuteUTCTimeZone(): Int = (TimeUnit.MILLISECONDS.toMinutes(currentOffsetMillis()) % 60).toInt()

    private fun currentOffsetMillis(): Long = TimeZone.getDefault().getOffset(System.currentTimeMillis()).toLong()
}
