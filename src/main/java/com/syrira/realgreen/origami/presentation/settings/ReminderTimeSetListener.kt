/*
 * Turns the hour and minute picked in the dialog into epoch milliseconds for today and hands them
 * to the action.
 */
package com.syrira.realgreen.origami.presentation.settings

import com.wdullaer.materialdatetimepicker.time.TimePickerDialog
import org.joda.time.DateTime

internal class ReminderTimeSetListener(private val timeSetAction: (time: Long) -> Unit) :
    TimePickerDialog.OnTimeSetListener {
    override fun onTimeSet(view: TimePickerDialog?, hourOfDay: Int, minute: Int, second: Int) {
        // Starts from the start of today in the default zone, then sets hour and minute, and
        // ignores the seconds argument, so 07:30 gives today at 07:30:00.000.
        val localDateTime = DateTime.now()
            .withTimeAtStartOfDay()
            .withHourOfDay(hourOfDay)
            .withMinuteOfHour(minute)
        val millis = localDateTime.millis
        timeSetAction(millis)
    }
}
