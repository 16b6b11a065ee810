package com.syrira.realgreen.origami.reminders

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.syrira.realgreen.core.util.notification.NotificationCoreUtils
import org.joda.time.DateTime

/**
 * Schedules the three Origami reminders with the AlarmManager: each is a daily alarm at the
 * stored time of day, and a snooze is a one-off alarm on the elapsed-realtime clock. The alarms
 * reach ReminderAlarmReceiver, which hands them to OrigamiAlarmTool.
 */
object OrigamiReminderUtil {

    private const val EXTRA_REMINDER_TYPE_ID = "extra_reminder_type_id"
    private const val SNOOZE_REQUEST_CODE_OFFSET = 1

    /**
     * A reminder, known by the ID its notification and pending intents carry.
     */
    enum class ReminderType(val notificationId: Int) {
        DAILY_TRACKING(NotificationCoreUtils.ORIGAMI_DAILY_TRACKING_REMINDER_ID),
        MEDICATION(NotificationCoreUtils.ORIGAMI_MEDICATION_REMINDER_ID),
        SLEEP(NotificationCoreUtils.ORIGAMI_SLEEP_REMINDER_ID);

        companion object {
            @JvmStatic
            fun getByNotificationId(notificationId: Int): ReminderType? = values().firstOrNull { it.notificationId == notificationId }
        }
    }

    @JvmStatic
    fun startDailyTrackingReminder(context: Context, timeInMillis: Long) = startReminder(context, ReminderType.DAILY_TRACKING, timeInMillis)

    @JvmStatic
    fun startMedicationReminder(context: Context, timeInMillis: Long) = startReminder(context, ReminderType.MEDICATION, timeInMillis)

    @JvmStatic
    fun startSleepReminder(context: Context, timeInMillis: Long) = startReminder(context, ReminderType.SLEEP, timeInMillis)

    @JvmStatic
    fun cancelDailyTrackingReminder(context: Context) = cancelReminder(context, ReminderType.DAILY_TRACKING)

    @JvmStatic
    fun cancelMedicationReminder(context: Context) = cancelReminder(context, ReminderType.MEDICATION)

    @JvmStatic
    fun cancelSleepReminder(context: Context) = cancelReminder(context, ReminderType.SLEEP)

    @JvmStatic
    fun snoozeDailyTrackingReminder(context: Context, elapsedRealtime: Long) = snoozeReminder(context, ReminderType.DAILY_TRACKING, elapsedRealtime)

    @JvmStatic
    fun snoozeMedicationReminder(context: Context, elapsedRealtime: Long) = snoozeReminder(context, ReminderType.MEDICATION, elapsedRealtime)

    @JvmStatic
    fun snoozeSleepReminder(context: Context, elapsedRealtime: Long) = snoozeReminder(context, ReminderType.SLEEP, elapsedRealtime)

    /**
     * The stored time's hour and minute today, or tomorrow when that moment is not after now.
     */
    @JvmStatic
    fun getNextReminderTime(storedTimeInMillis: Long, now: DateTime): DateTime {
        val stored = DateTime(storedTimeInMillis, now.zone)
        val today = now.withTime(stored.hourOfDay, stored.minuteOfHour, 0, 0)
        return if (today.isAfter(now)) today else today.plusDays(1)
    }

    private fun startReminder(context: Context, reminderType: ReminderType, timeInMillis: Long) {
        val firstTime = getNextReminderTime(timeInMillis, DateTime.now())
        alarmManager(context).setRepeating(
            AlarmManager.RTC_WAKEUP,
            firstTime.millis,
            AlarmManager.INTERVAL_DAY,
            makePendingIntent(context, reminderType, reminderType.notificationId)
        )
    }

    private fun cancelReminder(context: Context, reminderType: ReminderType) {
        val alarmManager = alarmManager(context)
        alarmManager.cancel(makePendingIntent(context, reminderType, reminderType.notificationId))
        alarmManager.cancel(makePendingIntent(context, reminderType, reminderType.notificationId + SNOOZE_REQUEST_CODE_OFFSET))
    }

    private fun snoozeReminder(context: Context, reminderType: ReminderType, elapsedRealtime: Long) {
        alarmManager(context).set(
            AlarmManager.ELAPSED_REALTIME_WAKEUP,
            elapsedRealtime,
            makePendingIntent(context, reminderType, reminderType.notificationId + SNOOZE_REQUEST_CODE_OFFSET)
        )
    }

    private fun alarmManager(context: Context) = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

    private fun makePendingIntent(context: Context, reminderType: ReminderType, requestCode: Int): PendingIntent {
        val intent = Intent(context, ReminderAlarmReceiver::class.java)
        intent.putExtra(EXTRA_REMINDER_TYPE_ID, reminderType.notificationId)
        return PendingIntent.getBroadcast(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    }

    /**
     * Posts the reminder of a fired alarm. After a reboot (alarms do not survive it) every
     * reminder that is switched on is scheduled again.
     */
    class ReminderAlarmReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == Intent.ACTION_BOOT_COMPLETED) {
                ReminderType.values().forEach { OrigamiAlarmTool.onReceive(context, it, true) }
                return
            }
            val reminderType = ReminderType.getByNotificationId(intent.getIntExtra(EXTRA_REMINDER_TYPE_ID, 0)) ?: return
            OrigamiAlarmTool.onReceive(context, reminderType, false)
        }
    }
}
