/*
 * Supplies the calendar's look: style resource ids for each kind of day cell, month title and
 * legend item, a custom font that may be null, and two display flags.
 */
package com.syrira.realgreen.tracker.view.calendar.presentation.calendar.style;

import android.graphics.Typeface;

public interface ResProvider
{
    int getCurrentDayStyle();
    int getSelectedDayStyle();
    int getSelectedBeginningDayStyle();
    int getSelectedMiddleDayStyle();
    int getSelectedEndDayStyle();
    int getDisabledItemStyle();
    int getUnavailableItemStyle();
    int getMonthTitleStyle();
    int getDayStyle();
    int getLegendItemStyle();
    boolean softLineBreaks();
    Typeface getCustomFont();
    boolean showYearAlways();
}
