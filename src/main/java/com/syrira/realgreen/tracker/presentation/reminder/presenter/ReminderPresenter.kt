/*
 * Keeps a sleep reminder time while the user picks it. The time is loaded lazily from the
 * preference store and edited by hour and minute. It is saved, switched on and started only when
 * setReminder is called.
 */
package com.syrira.realgreen.tracker.presentation.reminder.presenter

import android.content.Context
import com.syrira.realgreen.core.mvp.BasePresenter
import com.syrira.realgreen.core.repository.sharedpreferences.TrackerPreferenceStore
import com.syrira.realgreen.tracker.presentation.reminder.ui.ReminderMvpView
import com.syrira.realgreen.tracker.util.ReminderUtil
import org.joda.time.DateTime

class ReminderPresenter : BasePresenter<ReminderMvpView>() {

    private var reminderTime: DateTime? = null

    fun saveSelectedTime(hourOfDay: Int, minuteOfHour: Int) {
        // Keeps the date of the current time and sets only the clock: a stored 22:15:30 with (7,
        // 5) becomes 07:05:00.000 on the same day.
        reminderTime = getSelectedTime().withTime(hourOfDay, minuteOfHour, 0, 0)
    }

    fun getSelectedTime(): DateTime {
        if(this.reminderTime == null) {
            this.reminderTime = DateTime().withMillis(TrackerPreferenceStore.getRepo().getSleepReminderTime())
        }
        return reminderTime!!
    }

    fun setReminder(context: Context) {
        // If neither the getter nor saveSelectedTime has run, reminderTime is null and nothing is
        // stored or started.
        reminderTime?.let {
            TrackerPreferenceStore.getRepo().setSleepReminderOn(true)
            TrackerPreferenceStore.getRepo().setSleepReminderTime(it.millis)
            ReminderUtil.startSleepReminder(context)
        }
    }
}
