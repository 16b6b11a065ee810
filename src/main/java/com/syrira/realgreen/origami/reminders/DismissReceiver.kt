package com.syrira.realgreen.origami.reminders

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Notification receiver for users pressing `DISMISS` in any of the reminder notifications: it
 * cancels the notification; the reminder stays scheduled for its next day.
 */
class DismissReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.hasExtra("extra_reminder_type_id")) {
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.cancel(intent.getIntExtra("extra_reminder_type_id", 0))
        }
    }
}
