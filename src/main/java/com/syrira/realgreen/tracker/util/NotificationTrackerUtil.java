/*
 * Posts a sleep reminder that opens the home screen when tapped, built on the shared notification
 * builder from NotificationCoreUtils. Nothing is posted when push notifications are turned off in
 * PreferenceStore.
 */
package com.syrira.realgreen.tracker.util;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;

import com.syrira.realgreen.core.navigation.RootDestination;
import com.syrira.realgreen.core.navigation.RootNavigator;
import com.syrira.realgreen.core.repository.PreferenceStore;
import com.syrira.realgreen.core.util.notification.NotificationCoreUtils;
import com.syrira.realgreen.tracker.R;

/**
 * Show notification voe Tracker information.
 */
public class NotificationTrackerUtil {

    /**
     * Sends a sleep reminder using push notifications
     * @param context Context
     */
    public static void sendSleepReminder(Context context) {
        if(!PreferenceStore.isPushNotificationsEnabled()) {
            return;
        }

        NotificationCompat.Builder notificationBuilder = NotificationCoreUtils.getNotificationBuilder(context);

        Intent homeIntent = RootNavigator.makeIntent(RootDestination.HOME);
        // The same NO_INTERACTION_WITH_APP_NOTIFICATION_ID constant serves as the pending intent's
        // id here and as the notification id when posting.
        PendingIntent pendingIntent = NotificationCoreUtils.getPendingIntent(context,
                homeIntent, NotificationCoreUtils.NO_INTERACTION_WITH_APP_NOTIFICATION_ID);

        notificationBuilder.setContentIntent(pendingIntent);
        notificationBuilder.setContentTitle(context.getString(R.string.notification_sleep_reminder_title));
        notificationBuilder.setContentText(context.getString(R.string.notification_sleep_reminder_content));

        // BigTextStyle repeats the content text so the full reminder shows when the notification
        // is expanded, not just the single collapsed line.
        NotificationCompat.BigTextStyle bigText = new NotificationCompat.BigTextStyle();

        bigText.bigText(context.getString(R.string.notification_sleep_reminder_content));
        notificationBuilder.setStyle(bigText);

        NotificationCoreUtils.notify(context, notificationBuilder.build(), NotificationCoreUtils.NO_INTERACTION_WITH_APP_NOTIFICATION_ID);
    }
 }
