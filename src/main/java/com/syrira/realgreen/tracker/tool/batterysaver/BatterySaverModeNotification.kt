/*
 * Shows or removes one battery saver notification with a fixed id. Tapping it opens the TRACK root
 * destination. Because the id is reused, showing it again replaces the existing notification
 * instead of stacking a second one.
 */
package com.syrira.realgreen.tracker.tool.batterysaver

import android.app.Notification
import android.content.Context
import com.syrira.realgreen.core.navigation.RootDestination
import com.syrira.realgreen.core.navigation.RootNavigator
import com.syrira.realgreen.core.util.notification.NotificationCoreUtils
import com.syrira.realgreen.tracker.R

object BatterySaverModeNotification {

    /**
     * notify and cancel share this id, so cancel removes exactly the notification that was shown.
     */
    private const val NOTIFICATION_ID = 3567

    /**
     * Meant to be called with the current mode on each change. Showing while the notification is
     * already visible just reposts it.
     */
    fun ensureState(context: Context, visible: Boolean) {
        if (visible) {
            showNotificationIfNeeded(context)
        } else {
            NotificationCoreUtils.cancel(context, NOTIFICATION_ID)
        }
    }

    private fun showNotificationIfNeeded(context: Context) {
        val notification = NotificationCoreUtils.makeBasicNotification(context)
            .setContentTitle(context.getString(R.string.notification_battery_saver_title))
            .setContentText(context.getString(R.string.notification_battery_saver_content))
            .setContentIntent(NotificationCoreUtils.getPendingIntent(
                context,
                RootNavigator.makeIntent(RootDestination.TRACK),
                0
            ))
            .build()
        NotificationCoreUtils.notify(context, notification, NOTIFICATION_ID)
    }
}
