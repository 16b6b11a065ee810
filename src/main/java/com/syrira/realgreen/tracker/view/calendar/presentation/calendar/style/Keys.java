/*
 * Index constants into the ScrollCalendar styleable array, used to read the custom font and
 * adapter attributes.
 */
package com.syrira.realgreen.tracker.view.calendar.presentation.calendar.style;

import com.syrira.realgreen.tracker.R;

public interface Keys
{
    int CUSTOM_FONT = R.styleable.ScrollCalendar_customFont;
    int ADAPTER = R.styleable.ScrollCalendar_adapter;
}
