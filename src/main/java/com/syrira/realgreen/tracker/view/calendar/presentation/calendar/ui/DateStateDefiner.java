package com.syrira.realgreen.tracker.view.calendar.presentation.calendar.ui;

/**
 * Defines the state of a day shown in the calendar.
 */
public interface DateStateDefiner
{
    /**
     * @param date<i>[required]</i> - TimeInMillis of the date
     * @return - the state for the given date
     */
    int getStateForDate(long date);
}
