package com.syrira.realgreen.tracker.view.calendar.presentation.calendar.ui;

/**
 * Callback for a tapped calendar day.
 */
public interface OnDateClickListener
{
    /**
     * @param dateMilliseconds a timeStamp(in milliseconds) associated with a date
     */
    void onDateClicked(long dateMilliseconds);
}
