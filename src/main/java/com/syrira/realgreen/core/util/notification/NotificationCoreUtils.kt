package com.syrira.realgreen.core.util.notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.res.ResourcesCompat
import com.syrira.realgreen.core.R
import com.syrira.realgreen.core.repository.PreferenceStore
import com.syrira.realgreen.core.util.Strings
import com.syrira.realgreen.core.util.notification.NotificationCoreUtils.NotificationChannels.GENERAL_CHANNEL
import me.leolin.shortcutbadger.ShortcutBadger

object NotificationCoreUtils {
    /**
     * Ids step by 10 from 10 up to 100, and the last one adds 5 to give 105. Posting with an id
     * already in use replaces that notification, so every new id must differ from all the others.
     */
    @JvmField val CALLS_NOTIFICATION_ID = 10
    @JvmField val NO_INTERACTION_WITH_APP_NOTIFICATION_ID = CALLS_NOTIFICATION_ID + 10
    @JvmField val CALL_TOO_SHORT_NOTIFICATION_ID = NO_INTERACTION_WITH_APP_NOTIFICATION_ID + 10
    @JvmField val LOGGED_OUT_NOTIFICATION_ID = CALL_TOO_SHORT_NOTIFICATION_ID + 10
    @JvmField val NEW_SLEEP_NOTIFICATION = LOGGED_OUT_NOTIFICATION_ID + 10
    @JvmField val CALL_VOICE_MAIL_NOTIFICATION_ID = NEW_SLEEP_NOTIFICATION + 10
    @JvmField val NEW_SERVER_MESSAGE_ID = CALL_VOICE_MAIL_NOTIFICATION_ID + 10
    @JvmField val ORIGAMI_DAILY_TRACKING_REMINDER_ID = NEW_SERVER_MESSAGE_ID + 10
    @JvmField val ORIGAMI_MEDICATION_REMINDER_ID = ORIGAMI_DAILY_TRACKING_REMINDER_ID + 10
    @JvmField val ORIGAMI_SLEEP_REMINDER_ID = ORIGAMI_MEDICATION_REMINDER_ID + 10
    @JvmField val ORIGAMI_SLEEP_SETTING_REMINDER_ID = ORIGAMI_SLEEP_REMINDER_ID + 5

    @JvmStatic
    fun init(context: Context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return //Channels are supported starting at API 26

        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // This description string is passed as the channel's user-visible name.
        val descriptionScheduledAppNutrition = context.getString(GENERAL_CHANNEL.resDesc)

        val channelScheduledNutrition = NotificationChannel(
            GENERAL_CHANNEL.channelName,
            descriptionScheduledAppNutrition, NotificationManager.IMPORTANCE_DEFAULT)

        // Creates the channel only when it is missing, so an existing general channel is left as
        // it is.
        if (notificationManager.getNotificationChannel(GENERAL_CHANNEL.channelName) == null) {
            notificationManager.createNotificationChannel(channelScheduledNutrition)
        }
    }

    @JvmStatic
    fun makeBasicNotification(context: Context): NotificationCompat.Builder {
        // On API 26+ the channel must already exist for the notification to show. init creates it.
        return NotificationCompat.Builder(context, GENERAL_CHANNEL.channelName)
            .setSmallIcon(R.drawable.sc3_notification_new)
            .setAutoCancel(true)
            .setColor(ResourcesCompat.getColor(context.resources, R.color.colorAccent, null))
            .setDefaults(Notification.DEFAULT_ALL)
    }

    @JvmStatic
    fun updateIconBadge(context: Context) {
        // The badge shows the number of stored new-item server ids. Zero is passed through as
        // well.
        val unreadCount = PreferenceStore.getNewItemsServerIdsSetting().size
        ShortcutBadger.applyCount(context.applicationContext, unreadCount)
    }

    @JvmStatic
    fun getNotificationBuilder(context: Context,
                               notificationChannel: NotificationChannels): NotificationCompat.Builder {
        val builder = NotificationCompat.Builder(context, notificationChannel.channelName)
        // Priority only matters below API 26. From 26 on, the channel importance decides.
        builder.priority = Notification.PRIORITY_HIGH
        builder.setSmallIcon(R.drawable.sc3_notification_new)
        return builder
    }

    @JvmStatic
    fun getNotificationBuilder(context: Context): NotificationCompat.Builder {
        return getNotificationBuilder(context, GENERAL_CHANNEL)
    }

    @JvmStatic
    fun notify(context: Context,
               notification: Notification,
               id: Int) {
        // Every posted notification is made auto-cancel, whatever the builder set.
        notification.flags = notification.flags or Notification.FLAG_AUTO_CANCEL
        val notificationService = getNotificationService(context)
        // Missing channels are created here with IMPORTANCE_HIGH. If init already created the
        // general channel, this block is skipped and that channel keeps IMPORTANCE_DEFAULT.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
            && notificationService.getNotificationChannel(notification.channelId) == null) {
            val channelId = notification.channelId
            // Only GENERAL_CHANNEL is listed, so any other channel id gives a resource id of 0
            // here.
            val desc = context.getString(NotificationChannels.getDescByChannelId(channelId))
            val channel = NotificationChannel(notification.channelId, desc, NotificationManager.IMPORTANCE_HIGH)
            channel.lightColor = Color.GREEN
            channel.enableVibration(true)

            notificationService.createNotificationChannel(channel)
        }
        // Cancelling first removes any notification under the same id, so the new one is posted
        // anew rather than updated in place.
        notificationService.cancel(id)
        notificationService.notify(id, notification)
    }

    @JvmStatic
    fun getPendingIntent(context: Context,
                         targetClazz: Class<out Any>,
                         id: Int): PendingIntent {
        return getPendingIntent(context, targetClazz, id, null)
    }

    /**
     * Returns a PendingIntent to open an activity. If you are in the Application context or want
     * the PendingIntent to live throughout the entire application lifetime, pass a non-null
     * dataUriString to make the PendingIntent unique.
     *
     * @param context the context
     * @param targetClazz the activity class
     * @param id the request code
     * @param dataUriString a non-null unique string for the data uri, **or null**
     * @return a pending intent
     */
    @JvmStatic
    fun getPendingIntent(context: Context,
                         targetClazz: Class<out Any>,
                         id: Int,
                         dataUriString: String?): PendingIntent {
        val intent = Intent(context, targetClazz)
        return getPendingIntent(context, intent, id, dataUriString)
    }

    /**
     * Returns a PendingIntent to open an activity. If you are in the Application context or want
     * the PendingIntent to live throughout the entire application lifetime, append a string home
     * data uri to make the PendingIntent unique.
     *
     * @param context the context
     * @param intent the activity intent
     * @param id the request code
     * @return a pending intent
     */
    @JvmStatic

    fun getPendingIntent(context: Context,
                         intent: Intent,
                         id: Int): PendingIntent {
        return getPendingIntent(context, intent, id, null)
    }

    /**
     * Returns a PendingIntent to open an activity. If you are in the Application context or want
     * the PendingIntent to live throughout the entire application lifetime, pass a non-null
     * dataUriString to make the PendingIntent unique.
     *
     * @param context the context
     * @param intent the activity intent
     * @param id the request code
     * @param dataUriString a non-null unique string for the data uri, **or null**
     * @return a pending intent
     */
    @JvmStatic

    fun getPendingIntent(context: Context,
                         intent: Intent,
                         id: Int,
                         dataUriString: String?): PendingIntent {
        // The caller's intent object is modified.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)

        // PendingIntent matching ignores extras but compares the data uri. A unique uri keeps
        // intents with the same class and request code from sharing one PendingIntent. A null or
        // empty string leaves the data unset.
        if (!Strings.isNullOrEmpty(dataUriString)) {
            intent.data = Uri.parse(dataUriString)
        }
        // FLAG_CANCEL_CURRENT cancels any matching PendingIntent already issued. Older
        // notifications holding it then stop launching.
        return PendingIntent.getActivity(
            context,
            id,
            intent,
            PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    }

    fun cancel(context: Context, id: Int) {
        getNotificationService(context).cancel(id)
    }

    private fun getNotificationService(context: Context): NotificationManager {
        return context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }

    /**
     * channelName is used as the channel id.
     */
    enum class NotificationChannels(var channelName: String, var resDesc: Int) {
        GENERAL_CHANNEL("general_channel", R.string.notification_general_desc);

        companion object {
            fun getDescByChannelId(channelId: String) : Int {
                val channel = NotificationChannels.values().firstOrNull { it.channelName == channelId }
                // Returns 0 when no channel has this name.
                return channel?.resDesc ?: 0
            }
        }
    }
}
