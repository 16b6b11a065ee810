package com.syrira.realgreen.tracker.util

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.syrira.realgreen.core.repository.sharedpreferences.TrackerPreferenceStore
import org.joda.time.DateTime

/**
 * Schedules the daily sleep reminder at the time stored in the tracker preferences. The alarm
 * reaches SleepReminderReceiver, which posts the notification and sets the next day's alarm.
 */
object ReminderUtil {

    private const val SLEEP_REMINDER_REQUEST_CODE = 4101

    @JvmStatic
    fun startSleepReminder(context: Context) {
        val reminderTime = getNextReminderTime(TrackerPreferenceStore.getRepo().getSleepReminderTime(), DateTime.now())
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        alarmManager.set(AlarmManager.RTC_WAKEUP, reminderTime.millis, makePendingIntent(context))
    }

    @JvmStatic
    fun cancelSleepReminder(context: Context) {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        alarmManager.cancel(makePendingIntent(context))
    }

    /**
     * The stored reminder's hour and minute on the day of now, or on the next day when that
     * moment is not after now. A stored 21:30 read at 20:00 gives 21:30 today; read at 22:00 it
     * gives 21:30 tomorrow.
     */
    @JvmStatic
    fun getNextReminderTime(storedReminderMillis: Long, now: DateTime): DateTime {
        val stored = DateTime(storedReminderMillis, now.zone)
        val today = now.withTime(stored.hourOfDay, stored.minuteOfHour, 0, 0)
        return if (today.isAfter(now)) today else today.plusDays(1)
    }

    private fun makePendingIntent(context: Context): PendingIntent =
        PendingIntent.getBroadcast(
            context,
            SLEEP_REMINDER_REQUEST_CODE,
            Intent(context, SleepReminderReceiver::class.java),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

    /**
     * Posts the sleep reminder and schedules the next one while the reminder is switched on.
     */
    class SleepReminderReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            if (TrackerPreferenceStore.getRepo().isSleepReminderOn()) {
                NotificationTrackerUtil.sendSleepReminder(context)
                startSleepReminder(context)
            }
        }
    }
}
