/*
 * Turns the merged calendar inputs into a CalendarViewUiConfiguration, returning null until the
 * selected date, program start date and week list are all present.
 */
package com.syrira.realgreen.origami.presentation.details.chart.calendar

import androidx.arch.core.util.Function

import com.syrira.realgreen.origami.model.DayEntry
import com.syrira.realgreen.origami.presentation.details.chart.calendar.model.CalendarViewUiConfiguration
import com.syrira.realgreen.origami.tool.TrackerDateUtil

import org.joda.time.DateTime

class CalendarViewUiConfigurationMapper: Function<Any?, CalendarViewUiConfiguration?> {

        override fun apply(input: Any?): CalendarViewUiConfiguration? {
            // The input must be a Pair whose first part is a Triple; any other shape throws
            // ClassCastException instead of returning null.
            input as Pair<*, *>

            val (firstPart, labels) = input
            firstPart as Triple<*, *, *>

            val (selectedDate, programStartDate, weekList) = firstPart

            return if (selectedDate != null && programStartDate != null && weekList != null) {
                // Labels are not null-checked; they are mapped in order, so days[i] and
                // calendarDays[i] both describe labels[i].
                val days = (labels as List<DateTime>).map { TrackerDateUtil.getWeekItemText(it) }
                val calendarDays = labels.map { TrackerDateUtil.getCalendarDay(it) }

                CalendarViewUiConfiguration(
                    selectedDate as String,
                    programStartDate as String,
                    weekList as List<DayEntry>,
                    days,
                    calendarDays
                )
            } else null
        }
    }
