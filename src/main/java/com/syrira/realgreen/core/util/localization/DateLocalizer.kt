/*
 * Formats and parses dates and times with java.text DateFormat in the locale from
 * LocaleCoreUtil.getSupportedJavaLocale. The String, Joda instant, epoch millis and Calendar
 * overloads convert their input to java.util.Date and pass it on to a Date variant, so locale and
 * style are applied in only a few methods. A new formatter is built on every call, so formatter
 * state is not shared between calls.
 */
package com.syrira.realgreen.core.util.localization

import com.brisavio.utils.DateUtil
import org.joda.time.DateTime
import org.joda.time.base.AbstractInstant
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

/**
 * A simple date format singleton for the core app.
 */
class DateLocalizer {

    companion object {

        @JvmStatic
        fun formatDate(date: String, style: DateStyle): String {
            return formatDate(DateUtil.parseCalendarDefault(date), style)
        }

        @JvmStatic
        fun formatDate(date: AbstractInstant, style: DateStyle): String {
            return formatDate(date.toDate(), style)
        }

        @JvmStatic
        fun formatDate(date: AbstractInstant, style: DateStyle, timeZone: TimeZone): String {
            return formatDate(date.toDate(), style, timeZone)
        }

        @JvmStatic
        fun formatDate(date: Long, style: DateStyle): String {
            // date is epoch milliseconds: 0 is midnight UTC at the start of 1970, but it is
            // printed in the default time zone, so west of UTC it shows as 31 Dec 1969.
            return formatDate(Date(date), style)
        }

        @JvmStatic
        fun formatDate(date: Calendar, style: DateStyle): String {
            return formatDate(date.time, style)
        }

        @JvmStatic
        fun formatDate(date: Date, style: DateStyle): String {
            return DateFormat.getDateInstance(style.intConstant, LocaleCoreUtil.getSupportedJavaLocale()).format(date)
        }

        @JvmStatic
        fun formatDate(date: Date, style: DateStyle, timeZone: TimeZone): String {
            val df = DateFormat.getDateInstance(style.intConstant, LocaleCoreUtil.getSupportedJavaLocale())
            // The zone changes only which calendar day is printed for the instant; without it, the
            // default zone is used.
            df.timeZone = timeZone
            return df.format(date)
        }

        @JvmStatic
        @Throws(ParseException::class)
        fun tryParseDate(formatted: String, style: DateStyle): Date {
            // Parsing uses the same style and locale as formatDate, so only text in that shape is
            // accepted; ParseException is thrown when the start of the text cannot be parsed.
            return DateFormat.getDateInstance(style.intConstant, LocaleCoreUtil.getSupportedJavaLocale()).parse(formatted)
        }

        @JvmStatic
        fun formatTime(date: Long, style: TimeStyle): String {
            return formatTime(Date(date), style)
        }

        @JvmStatic
        fun formatTime(date: AbstractInstant, style: TimeStyle): String {
            return formatTime(date.toDate(), style)
        }

        @JvmStatic
        fun formatTime(date: Date, style: TimeStyle): String {
            return DateFormat.getTimeInstance(style.intConstant, LocaleCoreUtil.getSupportedJavaLocale()).format(date)
        }

        @JvmStatic
        fun asDateTime(date: Long): DateTime {
            return DateTime(date)
        }

        @JvmStatic
        fun isDateToday(date: Long): Boolean {
            return DateUtil.isDateToday(asDateTime(date))
        }

        @JvmStatic
        fun formatDate(date: Date, pattern: String): String {
            // pattern is a SimpleDateFormat pattern, and an invalid one throws
            // IllegalArgumentException when the formatter is built.
            return SimpleDateFormat(pattern, LocaleCoreUtil.getSupportedJavaLocale()).format(date)
        }
    }
}
