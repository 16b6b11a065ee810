package com.syrira.realgreen.tracker.view.calendar.presentation.day.ui;

import com.syrira.realgreen.tracker.view.calendar.model.CalendarDay;
import com.syrira.realgreen.tracker.view.calendar.model.CalendarMonth;

/**
 * Callback for a tapped day cell: the month it belongs to and the day within it.
 */
public interface DayClickCallback
{
    void onCalendarDayClicked(CalendarMonth calendarMonth, CalendarDay calendarDay);
}
