/*
 * Builds and posts the app's local notifications: logged-out warnings, new call and sleep notices,
 * reminders, call-outcome notices and server push messages. Each method gets a builder from
 * NotificationCoreUtils, sets title and text from string resources or a payload, attaches a
 * PendingIntent in most cases, and posts under a fixed id or, for pushes, a random one. Most
 * methods return early when PreferenceStore reports push notifications disabled; notifyLoggedOut
 * instead throttles itself with a timestamp kept in PreferenceStore. Push messages also record an
 * analytics impression after posting.
 */
package com.syrira.realgreen.util;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;

import com.brisavio.models.ItemType;
import com.syrira.realgreen.R;
import com.syrira.realgreen.core.navigation.RootDestination;
import com.syrira.realgreen.core.navigation.RootNavigator;
import com.syrira.realgreen.core.repository.PreferenceStore;
import com.syrira.realgreen.core.util.analytics.AnalyticsCore;
import com.syrira.realgreen.core.util.notification.NotificationCoreUtils;
import com.syrira.realgreen.model.Payload;
import com.syrira.realgreen.screen.auth.LoginRegisterSelectorActivity;
import com.syrira.realgreen.service.fcm.OnFcmPushCancelBroadcastReceiver;
import com.syrira.realgreen.service.fcm.OnFcmPushClickBroadcastReceiver;
import com.syrira.realgreen.tool.realminteraction.ItemRealmInteraction;

import java.util.ArrayList;
import java.util.List;

import kotlin.random.Random;

public class NotificationUtil {
    /**
     * Extra key under which the push Payload goes to both the click and the cancel broadcast
     * receivers.
     */
    public final static String EXTRA_PAYLOAD = "EXTRA_PAYLOAD";
    /**
     * Used both as the PendingIntent request code and as the notification id for the RAT reminder.
     */
    private static final int RAT_REMINDER_NOTIFICATION_ID = 70;
    /**
     * 1000 × 60 × 60 × 24 = 86,400,000 ms; it fits in int and widens to long when added to the
     * stored timestamp.
     */
    private static final long LOGGED_OUT_NOTIFICATION_PERIOD = 1000 * 60 * 60 * 24;  //one day in milsec
    private static final double APP_RATE_AVERAGE_RATING_THRESHOLD = 3.8;
    /**
     * 1000 × 60 × 60 × 24 × 5 = 432,000,000 ms; the L suffixes make the product be computed in
     * long.
     */
    private static final long APP_RATE_MIN_MILLIS_BETWEEN_CALLS_THRESHOLD = 1000L * 60L * 60L * 24L * 5L; //5 Days
    private static final int APP_RATE_CALLS_NUM_THRESHOLD = 5;
    private static final int APP_RATE_MAX_RETRY_COUNT = 3;

    /**
     * Shows the logged-out notice at most once per LOGGED_OUT_NOTIFICATION_PERIOD unless force is
     * true. Example: last shown at T, a call at T + 86,399,999 ms is skipped and one at T +
     * 86,400,000 ms is shown. This method does not consult the push-notification setting.
     */
    public static void notifyLoggedOut(Context context, boolean force) {
        Long now = System.currentTimeMillis();
        if (force || PreferenceStore.getLastLoggedOutNotificationDateSetting() + LOGGED_OUT_NOTIFICATION_PERIOD <= now) {
            NotificationCompat.Builder builder = NotificationCoreUtils.getNotificationBuilder(context);
            // Tapping opens the login/register selector; the same id serves as request code and as
            // notification id.
            PendingIntent pendingIntent = NotificationCoreUtils.getPendingIntent(context, LoginRegisterSelectorActivity.class, NotificationCoreUtils.LOGGED_OUT_NOTIFICATION_ID);
            builder.setContentIntent(pendingIntent);

            builder.setContentTitle(context.getString(R.string.notification_logged_out_title));
            builder.setContentText(context.getString(R.string.notification_logged_out_description));

            Notification notification = builder.build();
            NotificationCoreUtils.notify(context, notification, NotificationCoreUtils.LOGGED_OUT_NOTIFICATION_ID);

            // Stored only after posting, so skipped calls never move the window, while a forced
            // call restarts it.
            PreferenceStore.setLastLoggedOutNotificationDateSetting(now);
        }
    }

    /**
     * Prepends the new call summary id to the stored list of new item ids and posts a notice only
     * when at least one listed id resolves to a call summary item.
     */
    public static void addToCallNotification(Context context, String callSummaryServerId) {
        if (!PreferenceStore.isPushNotificationsEnabled()) {
            return;
        }
        // A null stored list is replaced with an empty one; ids are not de-duplicated, so the same
        // id added twice appears twice.
        List<String> list = PreferenceStore.getNewItemsServerIdsSetting();
        if (list == null) {
            list = new ArrayList<>();
        }
        // Index 0 keeps the newest id first.
        list.add(0, callSummaryServerId);
        // Saved before the lookup, so the id stays recorded even when no notification follows.
        PreferenceStore.setNewItemsServerIdsSetting(list);
        if (!PreferenceStore.isPushNotificationsEnabled()) {
            return;
        }

        // Looks up every stored id, not only the new one, so any earlier call summary still in the
        // list is enough to post.
        if (ItemRealmInteraction.get(list, ItemType.CALL_SUMMARY).size() == 0)
            return;

        String title = context.getString(R.string.voice_notification_new_title);
        String body = context.getString(R.string.voice_notification_new_content);
        NotificationCompat.Builder builder = NotificationCoreUtils.getNotificationBuilder(context);
        builder.setContentTitle(title);
        builder.setContentText(body);
        // Tapping opens the login/register selector; every call notice uses CALLS_NOTIFICATION_ID,
        // so they all post under one id.
        PendingIntent pendingIntent = NotificationCoreUtils.getPendingIntent(context, LoginRegisterSelectorActivity.class, NotificationCoreUtils.CALLS_NOTIFICATION_ID);
        builder.setContentIntent(pendingIntent);

        Notification notification = builder.build();
        NotificationCoreUtils.notify(context, notification, NotificationCoreUtils.CALLS_NOTIFICATION_ID);
    }

    public static void notifyNewSleep(Context context) {
        if (!PreferenceStore.isPushNotificationsEnabled()) {
            return;
        }
        NotificationCompat.Builder builder = NotificationCoreUtils.getNotificationBuilder(context);
        Intent toMainActivity = RootNavigator.makeIntent(RootDestination.HOME);
        // This getPendingIntent overload takes a prepared Intent, here the HOME root, instead of
        // an activity class.
        PendingIntent pendingIntent = NotificationCoreUtils.getPendingIntent(context, toMainActivity, NotificationCoreUtils.NEW_SLEEP_NOTIFICATION);
        builder.setContentIntent(pendingIntent);

        builder.setContentTitle(context.getString(R.string.notification_sleep_title));
        builder.setContentText(context.getString(R.string.notification_sleep_content));

        Notification notification = builder.build();
        NotificationCoreUtils.notify(context, notification, NotificationCoreUtils.NEW_SLEEP_NOTIFICATION);
    }

    public static void sendNoInteractionWithAppReminder(Context context) {
        if (!PreferenceStore.isPushNotificationsEnabled()) {
            return;
        }
        NotificationCompat.Builder builder = NotificationCoreUtils.getNotificationBuilder(context);
        Intent toMainActivity = RootNavigator.makeIntent(RootDestination.HOME);
        PendingIntent pendingIntent = NotificationCoreUtils.getPendingIntent(context, toMainActivity, NotificationCoreUtils.NO_INTERACTION_WITH_APP_NOTIFICATION_ID);
        builder.setContentIntent(pendingIntent);

        builder.setContentTitle(context.getString(R.string.notification_reminder_title));
        builder.setContentText(context.getString(R.string.notification_reminder_content));

        // BigTextStyle lets the expanded notification show the whole reminder text, which the
        // collapsed single line may cut off.
        builder.setStyle(new NotificationCompat.BigTextStyle().bigText(context.getString(R.string.notification_reminder_content)));
        Notification notification = builder.build();
        NotificationCoreUtils.notify(context, notification, NotificationCoreUtils.NO_INTERACTION_WITH_APP_NOTIFICATION_ID);
    }

    /**
     * Same shape as the inactivity reminder, but tapping opens the YOU root and the id is the
     * local RAT_REMINDER_NOTIFICATION_ID.
     */
    public static void sendRATReminder(Context context) {
        if (!PreferenceStore.isPushNotificationsEnabled()) {
            return;
        }
        NotificationCompat.Builder builder = NotificationCoreUtils.getNotificationBuilder(context);
        Intent toMainActivity = RootNavigator.makeIntent(RootDestination.YOU);
        PendingIntent pendingIntent = NotificationCoreUtils.getPendingIntent(context, toMainActivity, RAT_REMINDER_NOTIFICATION_ID);
        builder.setContentIntent(pendingIntent);

        builder.setContentTitle(context.getString(R.string.rat_notification_title));
        builder.setContentText(context.getString(R.string.rat_notification_content));

        builder.setStyle(new NotificationCompat.BigTextStyle().bigText(context.getString(R.string.rat_notification_content)));
        Notification notification = builder.build();
        NotificationCoreUtils.notify(context, notification, RAT_REMINDER_NOTIFICATION_ID);
    }

    public static void notifyCallTooShort(Context context) {
        if (!PreferenceStore.isPushNotificationsEnabled()) {
            return;
        }
        NotificationCompat.Builder builder = NotificationCoreUtils.getNotificationBuilder(context);
        // Clears any large icon the shared builder may carry.
        builder.setLargeIcon(null);
        builder.setContentTitle(context.getString(R.string.voice_notification_short_call_title));
        builder.setContentText(context.getString(R.string.voice_notification_short_call_content));
        PendingIntent pendingIntent = NotificationCoreUtils.getPendingIntent(context, LoginRegisterSelectorActivity.class, NotificationCoreUtils.CALL_TOO_SHORT_NOTIFICATION_ID);
        builder.setContentIntent(pendingIntent);

        Notification notification = builder.build();

        NotificationCoreUtils.notify(context, notification, NotificationCoreUtils.CALL_TOO_SHORT_NOTIFICATION_ID);
    }

    /**
     * Unlike the other notices here, no content intent is attached to this one.
     */
    public static void notifyCallVoiceMail(Context context) {
        if (!PreferenceStore.isPushNotificationsEnabled()) {
            return;
        }
        NotificationCompat.Builder builder = NotificationCoreUtils.getNotificationBuilder(context);
        builder.setLargeIcon(null);
        builder.setContentTitle(context.getString(R.string.voice_mail_notification_title));
        builder.setContentText(context.getString(R.string.voice_mail_notification_content));
        builder.setAutoCancel(true);
        Notification notification = builder.build();

        NotificationCoreUtils.notify(context, notification, NotificationCoreUtils.CALL_VOICE_MAIL_NOTIFICATION_ID);
    }

    /**
     * Posts a server push under a random id, routes taps and dismissals to broadcast receivers
     * carrying the payload, then records an impression.
     */
    public static void notifyPushMessage(Context context, final Payload payload) {
        if (!PreferenceStore.isPushNotificationsEnabled()) {
            return;
        }
        NotificationCompat.Builder builder = NotificationCoreUtils.getNotificationBuilder(context);

        // random notification id so several pushes can be shown at once
        int id = Random.Default.nextInt(1000);
        // Despite its name, this intent targets a BroadcastReceiver, so it is wrapped with
        // getBroadcast rather than getActivity.
        Intent activityIntent = new Intent(context, OnFcmPushClickBroadcastReceiver.class);
        activityIntent.putExtra(EXTRA_PAYLOAD, payload);
        // The id doubles as request code; FLAG_CANCEL_CURRENT drops an earlier matching
        // PendingIntent so the new payload is used, and FLAG_IMMUTABLE states mutability, which
        // apps targeting Android 12 or later must do.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, id, activityIntent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        builder.setContentIntent(pendingIntent);

        Intent cancelIntent = new Intent(context, OnFcmPushCancelBroadcastReceiver.class);
        cancelIntent.putExtra(EXTRA_PAYLOAD, payload);
        // Same request code as the click intent but a different receiver class, so the two
        // PendingIntents do not match each other.
        PendingIntent cancelPendingIntent = PendingIntent.getBroadcast(context, id, cancelIntent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        builder.setDeleteIntent(cancelPendingIntent);

        builder.setContentTitle(payload.getTitle());
        builder.setContentText(payload.getBody());

        // Grouping is applied only when the payload names a group.
        if (payload.getAndroidGroupId() != null) {
            builder.setGroup(payload.getAndroidGroupId());
        }

        Notification notification = builder.build();

        // Ids run from 0 to 999, so two pushes that draw the same value share one notification id.
        NotificationCoreUtils.notify(context, notification, id);
        // Logged after the notify call, under the action "rg.push_impression".
        recordPushNotificationsAnalytics("rg.push_impression", payload);
    }

    /**
     * The category feeds both rg.push_type and rg.category; a null category or owner becomes
     * "none", while title and body are passed unchanged.
     */
    public static void recordPushNotificationsAnalytics(String action, Payload payload) {
        AnalyticsCore.action(action)
                .customParam("rg.push_title", payload.getTitle())
                .customParam("rg.push_body", payload.getBody())
                .customParam("rg.push_type", payload.getCategory() != null ? payload.getCategory() : "none")
                .customParam("rg.category", payload.getCategory() != null ? payload.getCategory() : "none")
                .customParam("rg.owner", payload.getOwner() != null ? payload.getOwner() : "none");
    }
}
