/*
 * Installs a scroll listener that lets the calendar grow forward up to the current month and
 * backward down to the month of startFromDate. JvmName gives Java callers a fixed class name for
 * this extension.
 */
@file:JvmName("ScrollCalendarExtensionsKt")

package com.syrira.realgreen.origami.tool

import com.syrira.realgreen.tracker.view.calendar.presentation.calendar.ui.CalendarScrollListener
import com.syrira.realgreen.tracker.view.calendar.presentation.calendar.ui.ScrollCalendar
import org.joda.time.DateTime

fun ScrollCalendar.setDefaultCalendarScrollListener(startFromDate: DateTime) {
    setCalendarScrollListener(object : CalendarScrollListener {
        // One is added to the month before it is compared with Joda's 1-based month, so months
        // arrive counted from 0. With the current month 5, a last month of 3 gives true and 4
        // gives false, and a later year always gives false.
        override fun shouldAddNextMonth(lastDisplayedYear: Int, lastDisplayedMonth: Int): Boolean {
            val currentYear = lastDisplayedYear >= DateTime.now().year
                    && !(lastDisplayedYear == DateTime.now().year && lastDisplayedMonth + 1 < DateTime.now().monthOfYear)
            return !currentYear
        }

        override fun shouldAddPreviousMonth(firstDisplayedYear: Int, firstDisplayedMonth: Int): Boolean {
            // Returns true while the first shown month is after startFromDate's month; with a
            // start in month 3, a first month of 3 gives true and 2 gives false.
            return firstDisplayedYear > startFromDate.year
                    || (firstDisplayedYear == startFromDate.year && firstDisplayedMonth + 1 > startFromDate.monthOfYear)
        }
    })
}
