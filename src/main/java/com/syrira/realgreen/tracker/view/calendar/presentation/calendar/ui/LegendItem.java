/*
 * Builds one weekday header cell of the scroll calendar. layout inflates and styles a TextView
 * once from the provider's legend style, and display then writes this weekday's short symbol into
 * it. Symbols sit in an array ordered from the supported locale's first day of week, so dayOfWeek
 * 1 means that first day. display does nothing until layout has created the view.
 */
package com.syrira.realgreen.tracker.view.calendar.presentation.calendar.ui;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.syrira.realgreen.core.util.localization.LocaleCoreUtil;
import com.syrira.realgreen.tracker.R;
import com.syrira.realgreen.tracker.view.calendar.presentation.calendar.style.ResProvider;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Locale;

import org.joda.time.DateTime;

public class LegendItem {
    private static final int[] attrs = {android.R.attr.textColor, android.R.attr.textSize, android.R.attr.padding, android.R.attr.gravity};

    static {
        // obtainStyledAttributes needs the attribute ids in ascending order; because sorting moves
        // them, the loop matches each index by its attribute id rather than by a fixed position.
        Arrays.sort(attrs);
    }

    private TextView textView;
    private final int dayOfWeek;
    private final String[] days;

    public LegendItem(int dayOfWeek) {
        this.days = getDays();
        this.dayOfWeek = dayOfWeek;
    }

    public View layout(LinearLayout parent, ResProvider resProvider) {
        // Styling happens only on the first call; later calls return the same view and ignore the
        // given parent and provider.
        if (textView == null) {
            textView = (TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.scrollcalendar_day_legend, parent, false);
            TypedArray a = textView.getContext().getTheme().obtainStyledAttributes(resProvider.getLegendItemStyle(), attrs);
            for (int idx = 0; idx < attrs.length; idx++) {
                switch (attrs[idx]) {
                    case android.R.attr.textSize:
                        // Defaults to 16 px; the unit is pixels because getDimensionPixelSize has
                        // already converted the value.
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, a.getDimensionPixelSize(idx, 16));
                        break;
                    case android.R.attr.textColor:
                        textView.setTextColor(a.getColor(idx, ContextCompat.getColor(textView.getContext(), android.R.color.black)));
                        break;
                    case android.R.attr.padding:
                        int padding = a.getDimensionPixelOffset(idx, 0);
                        textView.setPadding(padding, padding, padding, padding);
                        break;
                    case android.R.attr.gravity:
                        textView.setGravity(a.getInt(idx, Gravity.CENTER));
                        break;
                }
            }
            a.recycle();

            final Typeface typeface = resProvider.getCustomFont();
            // A null font keeps the typeface from the inflated layout.
            if (typeface != null) {
                textView.setTypeface(typeface);
            }
        }
        return textView;
    }

    public void display() {
        if (textView != null) {
            textView.setText(getReadableSymbol());
        }
    }

    private String getReadableSymbol() {
        // dayOfWeek must be 1 to 7; any other value throws ArrayIndexOutOfBoundsException.
        return String.valueOf(days[dayOfWeek - 1]);
    }

    private static String[] getDays() {
        String[] days = new String[7];
        Calendar calendar = Calendar.getInstance();
        DateTime dateTime = DateTime.now();
        java.util.Calendar supportedCalendarLocale = Calendar.getInstance(LocaleCoreUtil.getSupportedJavaLocale());
        // Only the first day of week comes from the supported locale; the default-locale calendar
        // supplies the weekday of each date.
        final int firstDay = supportedCalendarLocale.getFirstDayOfWeek();
        // Index the letters relative to the locale's first day of the week
        for (int i = 0; i < 7; i++) {
            // Slot = (DAY_OF_WEEK − firstDay + 7) % 7, where the +7 keeps it non-negative. With
            // Monday (2) first, Monday lands in slot 0 and Sunday (1) in (1 − 2 + 7) % 7 = 6;
            // seven consecutive days fill each slot once.
            days[(calendar.get(Calendar.DAY_OF_WEEK) - firstDay + 7) % 7] = getFirstLetterOfTheDay(calendar);
            dateTime = dateTime.plusDays(1);
            calendar.setTimeInMillis(dateTime.getMillis());
        }
        return days;
    }

    private static String getFirstLetterOfTheDay(java.util.Calendar calendar) {
        String override = null;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On API 26 and up the narrow weekday name is used directly.
            return calendar.getDisplayName(Calendar.DAY_OF_WEEK, java.util.Calendar.NARROW_FORMAT, LocaleCoreUtil.getSupportedJavaLocale());
        }

        String day = calendar.getDisplayName(Calendar.DAY_OF_WEEK, java.util.Calendar.SHORT, LocaleCoreUtil.getSupportedJavaLocale());
        // Before that, the first character of the short name is used, except in Chinese, where the
        // second character of a short name at least two characters long is taken to tell the days
        // apart.
        if (day != null && day.length() >= 2 && LocaleCoreUtil.getSupportedJavaLocale().getLanguage().equals(Locale.CHINESE.getLanguage())) {
            override = String.valueOf(day.toCharArray()[1]);
        } else {
            override = String.valueOf(day.toCharArray()[0]);
        }
        return override;
    }
}
