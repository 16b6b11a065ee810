/*
 * Formats timestamps as short feed labels and parses ISO 8601 strings into Joda DateTime values.
 * setDateTimeAsFeed checks age ranges from newest to oldest and uses the first that matches, going
 * from "now" through minutes, hours and days to localized dates.
 */
package com.syrira.realgreen.core.util

import android.widget.TextView

import com.syrira.realgreen.core.R
import com.syrira.realgreen.core.util.localization.DateLocalizer
import com.syrira.realgreen.core.util.localization.DateStyle

import java.util.concurrent.TimeUnit

import org.joda.time.DateTime
import org.joda.time.format.ISODateTimeFormat

object DateTimeLabelUtil {

    fun setDateTimeAsFeed(textView: TextView, dateTime: DateTime) {
        val today = DateTime.now().withTimeAtStartOfDay()
        val now = DateTime.now()
        val nowMillis = now.toDate().time
        val dateMillis = dateTime.toDate().time
        val diff = nowMillis - dateMillis
        // Each check uses a fresh now(). A post 90 minutes old fails the 60-minute check and shows
        // "1h", because toHours truncates 5,400,000 ms to 1.
        if (dateTime.isAfter(DateTime.now().minusSeconds(60))) {
            textView.setText(R.string.now)
        } else if (dateTime.isAfter(DateTime.now().minusMinutes(60))) {
            textView.text = "${TimeUnit.MILLISECONDS.toMinutes(diff)}m"
        } else if (dateTime.isAfter(DateTime.now().minusDays(1))) {
            textView.text = "${TimeUnit.MILLISECONDS.toHours(diff)}h"
        } else if (dateTime.isAfter(DateTime.now().minusDays(7))) {
            textView.text = "${TimeUnit.MILLISECONDS.toDays(diff)}d"
        } else if (dateTime.isAfter(DateTime.now().minusYears(1))) {
            // Posts older than 7 days but within a year show month and day; older ones use the
            // locale's medium date style.
            textView.text = DateLocalizer.formatDate(dateTime.toDate(), "MMM dd")
        } else {
            textView.text = DateLocalizer.formatDate(dateTime.toDate(), DateStyle.MEDIUM)
        }
    }

    /**
     * True for any instant after local midnight today, which includes future times.
     */
    fun isToday(dateTime: DateTime): Boolean {
        val today = DateTime.now().withTimeAtStartOfDay()
        return dateTime.isAfter(today)
    }

    /**
     * Joda throws IllegalArgumentException for strings the ISO parser rejects.
     */
    fun parseDate(string: String): DateTime {
        return ISODateTimeFormat.dateTimeParser().parseDateTime(string)
    }
}
