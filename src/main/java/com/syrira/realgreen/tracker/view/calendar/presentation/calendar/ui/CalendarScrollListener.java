/*
 * Decides from the given first item position and the item count whether another month should be
 * prepended or appended.
 */
package com.syrira.realgreen.tracker.view.calendar.presentation.calendar.ui;

public interface CalendarScrollListener
{
    boolean shouldAddPreviousMonth(int firstItemPos, int itemCount);
    boolean shouldAddNextMonth(int firstItemPos, int itemCount);
}
