package com.syrira.realgreen.tracker.view.calendar.model;

import java.util.Calendar;

/**
 * One month of the scroll calendar. The month is zero-based, as in java.util.Calendar.
 */
public class CalendarMonth {

    private final int year;
    private final int month;

    public CalendarMonth(int year, int month) {
        this.year = year;
        this.month = month;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    /**
     * A calendar on the first day of this month at midnight.
     */
    public Calendar getFirstDay() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, 1);
        return calendar;
    }

    /**
     * One day per date of this month, from the 1st, each in the DEFAULT state.
     */
    public CalendarDay[] getDays() {
        int count = getFirstDay().getActualMaximum(Calendar.DAY_OF_MONTH);
        CalendarDay[] days = new CalendarDay[count];
        for (int i = 0; i < count; i++) {
            days[i] = new CalendarDay(i + 1);
        }
        return days;
    }

    public CalendarMonth next() {
        return month == Calendar.DECEMBER ? new CalendarMonth(year + 1, Calendar.JANUARY) : new CalendarMonth(year, month + 1);
    }

    public CalendarMonth previous() {
        return month == Calendar.JANUARY ? new CalendarMonth(year - 1, Calendar.DECEMBER) : new CalendarMonth(year, month - 1);
    }
}
