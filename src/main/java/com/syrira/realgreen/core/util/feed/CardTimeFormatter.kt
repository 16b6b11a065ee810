/*
 * Turns a post timestamp into a feed label: a medium-style date for posts at least seven days old
 * from another year, a localized month-and-day for such posts from this year, and otherwise a
 * days, hours or minutes ago string, or the now string. One stateless method computes the gaps
 * from the current time, picks a branch, logs the result and returns it.
 */
package com.syrira.realgreen.core.util.feed

import android.content.Context
import android.text.format.DateFormat
import com.syrira.realgreen.core.R
import com.syrira.realgreen.core.tool.L
import com.syrira.realgreen.core.util.localization.DateLocalizer
import com.syrira.realgreen.core.util.localization.DateStyle
import com.syrira.realgreen.core.util.localization.LocaleCoreUtil
import java.text.SimpleDateFormat
import org.joda.time.DateTime
import org.joda.time.Days
import org.joda.time.Hours
import org.joda.time.Minutes

object CardTimeFormatter {

    /**
     * Formats a long timestamp into a more readable time
     * @param context
     * @param timestamp  the posted at timestamp
     * @return a formatted string describing the timestamp
     */
    @JvmStatic
    fun formatTime(context: Context, timestamp: Long): String {
        val postedAt = DateTime(timestamp)
        val now = DateTime.now()
        // Each gap counts whole units only, so 90 minutes gives hoursAgo 1 and minutesAgo 90,
        // which selects the hours branch with 1.
        val daysAgo = Days.daysBetween(postedAt, now).days
        val hoursAgo = Hours.hoursBetween(postedAt, now).hours
        val minutesAgo = Minutes.minutesBetween(postedAt, now).minutes
        val isThisYear = postedAt.year == now.year
        val dateFormat = SimpleDateFormat()
        // The pattern adapts the month-and-day skeleton to the ordering conventions of the app's
        // supported locale.
        val pattern = DateFormat.getBestDateTimePattern(LocaleCoreUtil.getSupportedJavaLocale(), "MMM dd")
        dateFormat.applyPattern(pattern)
        // Branches are tested top down, so the seven-day checks must come before the hour and
        // minute checks; a future timestamp gives negative counts and falls through to the now
        // string.
        val formattedTime = when {
            daysAgo >= 7 && !isThisYear -> DateLocalizer.formatDate(postedAt, DateStyle.MEDIUM)
            daysAgo >= 7 -> dateFormat.format(postedAt.toDate())
            hoursAgo >= 24 -> String.format(context.getString(R.string.days_ago), daysAgo)
            minutesAgo >= 60 -> String.format(context.getString(R.string.hours_ago), hoursAgo)
            minutesAgo > 0 -> String.format(context.getString(R.string.minutes_ago), minutesAgo)
            else -> context.getString(R.string.now)
        }
        L.d("CardTimeFormatter", formattedTime)

        return formattedTime
    }
}
