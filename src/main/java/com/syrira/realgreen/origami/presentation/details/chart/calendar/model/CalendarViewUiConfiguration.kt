/*
 * Holds the values a calendar view is built from: the selected date and program start date as
 * strings, a list of day entries, and two lists of labels.
 */
package com.syrira.realgreen.origami.presentation.details.chart.calendar.model

import com.syrira.realgreen.origami.model.DayEntry

data class CalendarViewUiConfiguration(val selectedDate: String,
                                       val programStartDate: String,
                                       val weekList: List<DayEntry>,
                                       val labelsAboveIcon: List<String>,
                                       val labelsBelowIcon: List<String>)
