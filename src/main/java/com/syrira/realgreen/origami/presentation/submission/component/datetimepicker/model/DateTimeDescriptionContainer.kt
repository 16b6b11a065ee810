/*
 * Builds the subtitle text for a date-time picker. With a set instant it shows a localized short
 * month and day followed by a short time; otherwise it shows a fixed string resource.
 */
package com.syrira.realgreen.origami.presentation.submission.component.datetimepicker.model

import android.content.res.Resources
import android.text.format.DateFormat
import com.syrira.realgreen.core.util.localization.DateLocalizer
import com.syrira.realgreen.core.util.localization.LocaleCoreUtil
import com.syrira.realgreen.core.util.localization.TimeStyle
import java.text.SimpleDateFormat
import org.joda.time.DateTime

class DateTimeDescriptionContainer {

    private var stringResource: Int = 0
    private var dateTime: DateTime? = null

    constructor(dateTime: DateTime) {
        this.dateTime = dateTime
    }

    constructor(stringResource: Int) {
        this.stringResource = stringResource
    }

    fun provideDatePickerSubtitle(resources: Resources): String {

        // A dateTime whose millis is 0 counts as unset and falls back to the string resource. With
        // the dateTime constructor, stringResource stays at its default of 0.
        return if (dateTime != null && dateTime!!.millis != 0L) {
            // getBestDateTimePattern takes the "MMM dd" skeleton and returns a pattern whose field
            // order and separators follow the locale.
            val dateFormat = DateFormat.getBestDateTimePattern(LocaleCoreUtil.getSupportedJavaLocale(), "MMM dd")
            val sdf = SimpleDateFormat(dateFormat, LocaleCoreUtil.getSupportedJavaLocale())
            val subtitle = sdf.format(dateTime!!.millis) + " " + DateLocalizer.formatTime(dateTime!!.millis, TimeStyle.SHORT)
            subtitle
        } else {
            resources.getString(stringResource)
        }
    }
}
