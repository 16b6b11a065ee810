/*
 * Builds and posts the daily tracking, medication and sleep reminder notifications. Each send
 * method first checks the global push setting. It then fills a builder from NotificationCoreUtils
 * with a tap target into the TRACK destination, a title, text, expandable text, and Dismiss and
 * Snooze actions, and posts it under the reminder's own id. That id ties the pieces together: it
 * is the notification id, the request code of the snooze and dismiss PendingIntents, and the int
 * extra they deliver, and SnoozeReceiver cancels the notification by it.
 */
package com.syrira.realgreen.origami.reminders

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import com.syrira.realgreen.core.navigation.RootDestination
import com.syrira.realgreen.core.navigation.RootNavigator
import com.syrira.realgreen.core.repository.PreferenceStore
import com.syrira.realgreen.core.util.notification.NotificationCoreUtils
import com.syrira.realgreen.origami.R
import com.syrira.realgreen.origami.presentation.settings.SettingsFragment

object OrigamiNotificationTrackerUtil {

    fun sendDailyTrackingReminder(context: Context) {
        // When push notifications are turned off, the reminder is dropped silently: no builder is
        // made and nothing is rescheduled from here.
        if (!PreferenceStore.isPushNotificationsEnabled()) {
            return
        }

        val builder = NotificationCoreUtils.getNotificationBuilder(context)

        // The same PendingIntent serves as the tap target and, further down, as the Add entry
        // action, so both open the TRACK destination.
        val pIntent = NotificationCoreUtils.getPendingIntent(
            context,
            RootNavigator.makeIntent(RootDestination.TRACK),
            NotificationCoreUtils.ORIGAMI_DAILY_TRACKING_REMINDER_ID
        )
        builder.setContentIntent(pIntent)
        builder.setContentTitle(context.getString(R.string.origami_notification_daily_tracking_reminder_title))
        builder.setContentText(context.getString(R.string.origami_notification_daily_tracking_reminder_content))
        // BigTextStyle repeats the content text so that a long message is shown in full when the
        // notification is expanded.
        builder.setStyle(NotificationCompat.BigTextStyle().bigText(context.getString(R.string.origami_notification_daily_tracking_reminder_content)))
        // Action icon 0 gives the button no icon, and the buttons appear in the order they are
        // added: Dismiss, Snooze, Add entry.
        builder.addAction(0, context.getString(R.string.origami_notification_action_dismiss), getDismissIntent(context, NotificationCoreUtils.ORIGAMI_DAILY_TRACKING_REMINDER_ID))
        builder.addAction(0, context.getString(R.string.origami_notification_action_snooze), getSnoozeIntent(context, NotificationCoreUtils.ORIGAMI_DAILY_TRACKING_REMINDER_ID))
        builder.addAction(0, context.getString(R.string.origami_notification_action_add_entry), pIntent)
        val notification = builder.build()
        NotificationCoreUtils.notify(context, notification, NotificationCoreUtils.ORIGAMI_DAILY_TRACKING_REMINDER_ID)
    }

    fun sendMedicationReminder(context: Context) {
        if (!PreferenceStore.isPushNotificationsEnabled()) {
            return
        }

        val builder = NotificationCoreUtils.getNotificationBuilder(context)

        // The layout is the same as the daily tracking reminder's, differing only in its strings
        // and in the id used for the pending intents and the notification.
        val pIntent = NotificationCoreUtils.getPendingIntent(
            context,
            RootNavigator.makeIntent(RootDestination.TRACK),
            NotificationCoreUtils.ORIGAMI_MEDICATION_REMINDER_ID
        )
        builder.setContentIntent(pIntent)
        builder.setContentTitle(context.getString(R.string.origami_notification_medication_reminder_title))
        builder.setContentText(context.getString(R.string.origami_notification_medication_reminder_content))
        builder.setStyle(NotificationCompat.BigTextStyle().bigText(context.getString(R.string.origami_notification_medication_reminder_content)))
        builder.addAction(0, context.getString(R.string.origami_notification_action_dismiss), getDismissIntent(context, NotificationCoreUtils.ORIGAMI_MEDICATION_REMINDER_ID))
        builder.addAction(0, context.getString(R.string.origami_notification_action_snooze), getSnoozeIntent(context, NotificationCoreUtils.ORIGAMI_MEDICATION_REMINDER_ID))
        builder.addAction(0, context.getString(R.string.origami_notification_action_add_entry), pIntent)
        val notification = builder.build()
        NotificationCoreUtils.notify(context, notification, NotificationCoreUtils.ORIGAMI_MEDICATION_REMINDER_ID)
    }

    fun sendSleepReminder(context: Context) {
        if (!PreferenceStore.isPushNotificationsEnabled()) {
            return
        }

        val builder = NotificationCoreUtils.getNotificationBuilder(context)

        val pIntent = NotificationCoreUtils.getPendingIntent(
            context,
            RootNavigator.makeIntent(RootDestination.TRACK),
            NotificationCoreUtils.ORIGAMI_SLEEP_REMINDER_ID
        )
        builder.setContentIntent(pIntent)
        builder.setContentTitle(context.getString(R.string.origami_notification_sleep_reminder_title))
        builder.setContentText(context.getString(R.string.origami_notification_sleep_reminder_content))
        builder.setStyle(NotificationCompat.BigTextStyle().bigText(context.getString(R.string.origami_notification_sleep_reminder_content)))
        builder.addAction(0, context.getString(R.string.origami_notification_action_dismiss), getDismissIntent(context, NotificationCoreUtils.ORIGAMI_SLEEP_REMINDER_ID))
        builder.addAction(0, context.getString(R.string.origami_notification_action_snooze), getSnoozeIntent(context, NotificationCoreUtils.ORIGAMI_SLEEP_REMINDER_ID))
        // Sleep swaps the Add entry action for Reschedule, which opens SettingsFragment. It passes
        // its own id, ORIGAMI_SLEEP_SETTING_REMINDER_ID, rather than the sleep reminder id that
        // the content intent above was given.
        val pIntentSettings = NotificationCoreUtils.getPendingIntent(
            context,
            RootNavigator.makeIntent(SettingsFragment::class.java, null),
            NotificationCoreUtils.ORIGAMI_SLEEP_SETTING_REMINDER_ID
        )
        builder.addAction(0, context.getString(R.string.origami_notification_action_reschedule), pIntentSettings)
        val notification = builder.build()
        NotificationCoreUtils.notify(context, notification, NotificationCoreUtils.ORIGAMI_SLEEP_REMINDER_ID)
    }

    /**
     * The request code equals reminderTypeId and the target class differs from getDismissIntent's,
     * so the snooze and dismiss intents for one reminder never match each other. Without
     * FLAG_UPDATE_CURRENT, a matching existing PendingIntent is returned unchanged, and it still
     * carries the same extra because the extra equals the request code.
     */
    private fun getSnoozeIntent(context: Context, reminderTypeId: Int): PendingIntent {
        val snoozeIntent = Intent(context, SnoozeReceiver::class.java)
        snoozeIntent.putExtra("extra_reminder_type_id", reminderTypeId)
        return PendingIntent.getBroadcast(context, reminderTypeId, snoozeIntent, PendingIntent.FLAG_IMMUTABLE)
    }

    /**
     * Mirrors getSnoozeIntent but targets DismissReceiver, using the same id as both extra and
     * request code.
     */
    private fun getDismissIntent(context: Context, reminderTypeId: Int): PendingIntent {
        val dismissIntent = Intent(context, DismissReceiver::class.java)
        dismissIntent.putExtra("extra_reminder_type_id", reminderTypeId)
        return PendingIntent.getBroadcast(context, reminderTypeId, dismissIntent, PendingIntent.FLAG_IMMUTABLE)
    }
}
