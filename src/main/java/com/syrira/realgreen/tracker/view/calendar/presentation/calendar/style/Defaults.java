package com.syrira.realgreen.tracker.view.calendar.presentation.calendar.style;

/**
 * Fallback values used when a ScrollCalendar attribute is not set.
 */
public interface Defaults
{
    /**
     * Default value of the adapter attribute
     */
    int ADAPTER = 0;
}
