/*
 * Computes date bounds and per-day state codes for a scrolling month calendar, clamped to the
 * current moment and to the program start.
 */
package com.syrira.realgreen.origami.tool

import org.joda.time.DateTime

object ScrollCalendarExtensions {

    fun getToDate(baseDate: DateTime): DateTime {
        // This is the last day of the base date's month at 00:00; any day in a 30-day month gives
        // day 30 at midnight. If that moment is still ahead, the current moment is returned
        // instead.
        val endOfCurrentMonth = org.joda.time.DateTime(
            baseDate.year,
            baseDate.monthOfYear,
            baseDate.dayOfMonth().maximumValue,
            0,
            0
        )
        return if (endOfCurrentMonth.isAfterNow) org.joda.time.DateTime.now() else endOfCurrentMonth
    }

    fun getFromDate(baseDate: DateTime, programStartedDate: DateTime): DateTime {
        // This is the first day of the month at 00:00, replaced by programStartedDate when the
        // month starts before the program.
        val startOfCurrentMonth = org.joda.time.DateTime(
            baseDate.year,
            baseDate.monthOfYear,
            baseDate.dayOfMonth().minimumValue,
            0,
            0
        )
        return if (startOfCurrentMonth.isBefore(programStartedDate.millis)) programStartedDate else startOfCurrentMonth
    }

    fun getStateForDate(selectedDate: DateTime, programStartDate: DateTime, date: DateTime): Int {
        // withMillis keeps selectedDate's chronology and zone, and the time is dropped so that
        // only the calendar day is compared.
        val innerDate = selectedDate.withMillis(date.millis).withTimeAtStartOfDay()
        if (
            innerDate.dayOfMonth == org.joda.time.DateTime.now().dayOfMonth &&
            innerDate.monthOfYear == org.joda.time.DateTime.now().monthOfYear &&
            innerDate.year == org.joda.time.DateTime.now().year
        ) {
            // For today, 2 is returned unless today is also the selected day, which gives 8.
            return when {
                innerDate.run { dayOfMonth != selectedDate.dayOfMonth || monthOfYear != selectedDate.monthOfYear || year != selectedDate.year } -> 2
                else -> 8
            }
        }

        // For other days, the selected day gives 4, a future day or a day whose start falls before
        // programStartDate gives 1, and any other day gives 0.
        return when {
            innerDate.run { dayOfMonth == selectedDate.dayOfMonth && monthOfYear == selectedDate.monthOfYear && year == selectedDate.year } -> 4
            innerDate.isAfterNow || innerDate.isBefore(programStartDate.millis) -> 1
            else -> 0
        }
    }
}
