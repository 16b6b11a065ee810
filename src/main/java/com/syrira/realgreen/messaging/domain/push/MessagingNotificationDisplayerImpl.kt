/*
 * Keeps the id of the one channel currently on screen and suppresses notifications for it. For any
 * other channel it reads the topic from Realm and passes a notification built from it to
 * NotificationIconLoader. Notification ids are the channel id's hashCode, so setCurrentChannel can
 * cancel that channel's pending or shown notification. Each channel also keeps at most one
 * notification, which newer messages replace.
 */
package com.syrira.realgreen.messaging.domain.push

import android.content.Context
import androidx.core.app.NotificationCompat
import com.syrira.realgreen.core.util.notification.NotificationCoreUtils
import com.syrira.realgreen.messaging.data.RealmCreator
import com.syrira.realgreen.messaging.data.offline.OfflineSourceReader
import com.syrira.realgreen.messaging.screens.sponsor.SponsorListFragment
import io.realm.Realm
import javax.inject.Inject

class MessagingNotificationDisplayerImpl @Inject constructor(
    private val context: Context,
    private val sourceReader: OfflineSourceReader
) : MessagingNotificationDisplayer {

    private var currentChannelId: String? = null

    override fun setCurrentChannel(channelId: String) {
        currentChannelId = channelId
        NotificationIconLoader.cancelNotificaiton(channelId.hashCode(), context)
    }

    override fun unsetCurrentChannel(channelId: String) {
        // Clears only when the same channel leaves, so a late unset from a previous screen can't
        // wipe a newer current channel.
        if (channelId == currentChannelId) {
            currentChannelId = null
        }
    }

    override fun display(message: MessageForNotification) {
        if (!areWeOnThisScreen(message.channelId)) {
            // use closes the Realm instance once the topic has been read.
            val topic = Realm.getInstance(RealmCreator.create(context)).use {
                sourceReader.getTopic(it, message.channelId, message.topicId)
            }

            val notificationId = message.channelId.hashCode()

            NotificationIconLoader.showNotification(
                topic?.icon,
                NotificationCoreUtils.makeBasicNotification(context)
                    .setContentTitle(topic?.title ?: "")
                    .setContentText(message.message)
                    .setStyle(NotificationCompat.BigTextStyle().bigText(message.message))
                    .setContentIntent(
                        SponsorListFragment.createPendingIntent(context, fromNotification = true)
                    ),
                context, notificationId
            )
        }
    }

    override fun areWeOnThisScreen(channelId: String): Boolean = channelId == currentChannelId
}
