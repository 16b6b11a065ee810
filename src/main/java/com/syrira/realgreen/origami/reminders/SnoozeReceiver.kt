/*
 * Handles the Snooze button. It reads the reminder id from the broadcast, maps it back to a
 * ReminderType, asks OrigamiReminderUtil to fire that reminder again 15 minutes ahead if it is
 * still on, and removes the shown notification. The id in the extra is the one passed as the
 * notification id when posting, so cancel targets that same notification.
 */
package com.syrira.realgreen.origami.reminders

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.SystemClock
import android.text.format.DateUtils
import com.syrira.realgreen.core.repository.sharedpreferences.OrigamiSharedPreferencesRepository
import com.syrira.realgreen.core.repository.sharedpreferences.OrigamiSharedPreferencesRepositoryImpl
import com.syrira.realgreen.origami.Origami
import com.syrira.realgreen.origami.reminders.OrigamiReminderUtil.ReminderType

/**
 * Notification receiver for users pressing `SNOOZE` in any of the reminder notifications;
 * it reschedules the reminder and cancels the notification.
 * @see ReminderType
 */
class SnoozeReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.hasExtra("extra_reminder_type_id")) {
            // The default 0 cannot be returned here because hasExtra was checked first. An id that
            // getByNotificationId does not recognise gives null, and then nothing is snoozed or
            // cancelled.
            val reminderTypeId = intent.getIntExtra("extra_reminder_type_id", 0)
            val reminderType = ReminderType.getByNotificationId(reminderTypeId)
            if (reminderType != null) {
                snoozeTimer(context, reminderType)
                val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                notificationManager.cancel(reminderTypeId)
            }
        }
    }

    private fun snoozeTimer(context: Context, reminderType: ReminderType) {
        val sharedPreferencesRepository: OrigamiSharedPreferencesRepository = OrigamiSharedPreferencesRepositoryImpl(
            Origami.getSharedPreferencesExternal(context)
        )
        // snoozeTime is on the elapsed-realtime clock, counted from boot, so wall-clock or
        // time-zone changes do not shift it. For example, 1,000,000 ms plus 60,000 × 15 gives
        // 1,900,000 ms.
        val elapsedRealTime = SystemClock.elapsedRealtime()
        val snoozeTime = elapsedRealTime + DateUtils.MINUTE_IN_MILLIS * SNOOZE_MINUTES
        when (reminderType) {
            // If the reminder was turned off after the notification appeared, no snooze is
            // scheduled, yet onReceive still cancels the notification.
            ReminderType.DAILY_TRACKING -> if (sharedPreferencesRepository.isDailyTrackingReminderOn()) {
                OrigamiReminderUtil.snoozeDailyTrackingReminder(context, snoozeTime)
            }
            ReminderType.MEDICATION -> if (sharedPreferencesRepository.isMedicationReminderOn()) {
                OrigamiReminderUtil.snoozeMedicationReminder(context, snoozeTime)
            }
            ReminderType.SLEEP -> if (sharedPreferencesRepository.isSleepReminderOn()) {
                OrigamiReminderUtil.snoozeSleepReminder(context, snoozeTime)
            }
            else -> {}
        }
    }

    companion object {

        /**
         * Number of minutes a snoozed notification will be rescheduled for.
         */
        private const val SNOOZE_MINUTES = 15
    }
}
