/*
 * Builds Calendar instances for fixed dates, for a Joda DateTime and for today, and exposes a GMT
 * time zone for the today value. Every calendar comes from the same private factory, which
 * overwrites only the year, month and day fields.
 */
package com.syrira.realgreen.tool

import java.util.Calendar
import java.util.TimeZone

import org.joda.time.DateTime

object AppDateUtil {

    @JvmStatic
    val gmt: TimeZone
        get() {
            return TimeZone.getTimeZone("GMT")
        }

    @JvmStatic
    val defaultBirthdayCalendar: Calendar
        get() {
            return getCalendar(1980, 0, 1)
        }

    @JvmStatic
    fun getCalendar(initDate: DateTime): Calendar {
        // Joda months run from 1 to 12 and Calendar months from 0 to 11, so March (3) becomes
        // Calendar month 2.
        return getCalendar(initDate.year, initDate.monthOfYear - 1, initDate.dayOfMonth)
    }

    @JvmStatic
    val todayCalendar: Calendar
        get() {
            val today = getCalendar(DateTime.now())
            // The zone is set after the date fields, so the date comes from the device's local
            // day.
            today.timeZone = gmt
            return today
        }

    @JvmStatic
    private fun getCalendar(year: Int, month: Int, day: Int): Calendar {
        // Time-of-day fields keep the current clock time, because only the date fields below are
        // replaced.
        val calendar = Calendar.getInstance()
        calendar[Calendar.YEAR] = year
        calendar[Calendar.MONTH] = month
        calendar[Calendar.DAY_OF_MONTH] = day
        return calendar
    }
}
