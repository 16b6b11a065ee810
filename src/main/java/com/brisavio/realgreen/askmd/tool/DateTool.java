/*
 * Labels a timestamp as today, yesterday or a short localized date by comparing calendar dates.
 */
package com.brisavio.realgreen.askmd.tool;

import android.content.Context;

import com.brisavio.realgreen.askmd.R;
import com.syrira.realgreen.core.util.localization.DateLocalizer;
import com.syrira.realgreen.core.util.localization.DateStyle;

import org.joda.time.LocalDate;

public class DateTool {
    private DateTool() {}

    public static String getFormattedDateName(Context context, Long timeMillis) {
        LocalDate today = LocalDate.now();
        LocalDate yesterday = LocalDate.now().minusDays(1);
        // Only the date in the default time zone is kept, so any moment on the current date, from
        // midnight on, counts as today.
        LocalDate date = new LocalDate(timeMillis);

        String dateString;

        if (date.equals(today)) {
            dateString = context.getString(R.string.date_today);
        } else if (date.equals(yesterday)) {
            dateString = context.getString(R.string.date_yesterday);
        } else {
            dateString = DateLocalizer.formatDate(date.toDate(), DateStyle.SHORT);
        }
        return dateString;
    }
}
