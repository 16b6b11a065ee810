/*
 * Checks incoming FCM data messages and turns them into chat notifications. isValidIncomingMessage
 * only checks that the channel id, author, message index and body keys are present. handle logs
 * every known key, then builds a MessageForNotification from the channel id, author and body. It
 * passes that to the displayer, which decides whether to show it.
 */
package com.syrira.realgreen.messaging.domain.push

import com.google.firebase.messaging.RemoteMessage
import com.syrira.realgreen.core.util.log

object Pushes {
    /**
     * Data-payload keys read from RemoteMessage.data.
     */
    private object Constants {
        const val CHANNEL_ID = "channel_id"
        const val CHANNEL_SID = "channel_sid"
        const val CHANNEL_TITLE = "channel_title"
        const val MESSAGE_ID = "message_id"
        const val MESSAGE_SID = "message_sid"
        const val MESSAGE_INDEX = "message_index"
        const val AUTHOR = "author"
        const val GOOGLE_SENT_TIME = "google.sent_time"
        const val GOOGLE_MESSAGE_ID = "google.message_id"
        const val TWI_MESSAGE_TYPE = "twi_message_type"
        const val TWI_MESSAGE_ID = "twi_message_id"
        const val TWI_BODY = "twi_body"
    }

    fun isValidIncomingMessage(remoteMessage: RemoteMessage): Boolean {
        val toCheck = listOf(
            Constants.CHANNEL_ID,
            Constants.AUTHOR,
            Constants.MESSAGE_INDEX,
            Constants.TWI_BODY
        )
        // Extra keys are ignored, and present values may still be empty strings.
        return remoteMessage.data.keys.containsAll(toCheck)
    }

    fun handle(
        notificationDisplayerImpl: MessagingNotificationDisplayerImpl,
        remoteMessage: RemoteMessage
    ) {
        listOf(
            Constants.CHANNEL_ID,
            Constants.CHANNEL_SID,
            Constants.CHANNEL_TITLE,
            Constants.MESSAGE_ID,
            Constants.MESSAGE_SID,
            Constants.MESSAGE_INDEX,
            Constants.AUTHOR,
            Constants.GOOGLE_SENT_TIME,
            Constants.GOOGLE_MESSAGE_ID,
            Constants.TWI_MESSAGE_TYPE,
            Constants.TWI_MESSAGE_ID,
            Constants.TWI_BODY
        ).forEach {
            log("$it = ${remoteMessage.data[it]}")
        }

        // Missing keys become empty strings, and topicId is always empty, so the displayer's topic
        // lookup uses an empty topic id.
        val messageForNotification = MessageForNotification(
            remoteMessage.data[Constants.CHANNEL_ID].orEmpty(),
            "",
            remoteMessage.data[Constants.AUTHOR].orEmpty(),
            remoteMessage.data[Constants.TWI_BODY].orEmpty()
        )
        notificationDisplayerImpl.display(messageForNotification)
    }
}
