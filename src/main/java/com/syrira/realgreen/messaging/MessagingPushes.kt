/*
 * Decides whether an incoming Firebase push belongs to messaging and passes accepted ones to
 * Pushes for display. One instance, holding the chat manager and the notification displayer, is
 * taken from Messaging's DI component.
 */
package com.syrira.realgreen.messaging

import com.brisavio.api.sdk.BuildConfig
import com.google.firebase.messaging.RemoteMessage
import com.syrira.realgreen.core.auth.Session
import com.syrira.realgreen.messaging.domain.ChatManagerImpl
import com.syrira.realgreen.messaging.domain.EstablishingStatus
import com.syrira.realgreen.messaging.domain.push.MessagingNotificationDisplayerImpl
import com.syrira.realgreen.messaging.domain.push.Pushes
import javax.inject.Inject

class MessagingPushes @Inject constructor(
    var chatManagerImpl: ChatManagerImpl,
    var notificationDisplayerImpl: MessagingNotificationDisplayerImpl
) {
    companion object {
        /**
         * Built the first time the companion is touched, so isValid and handlePush share it.
         */
        internal val INSTANCE: MessagingPushes = Messaging.getComponent().getMessagingPushes()

        // A push is only handled while the chat connection is not established.
        fun isValid(remoteMessage: RemoteMessage) =
            BuildConfig.FEATURE_ENABLED_MESSAGING &&
                Session.isSignIn() &&
                INSTANCE.chatManagerImpl.state != EstablishingStatus.CONNECTED &&
                Pushes.isValidIncomingMessage(remoteMessage)

        /**
         * Does not check validity itself; it only hands the stored displayer and the message to
         * Pushes.handle.
         */
        fun handlePush(remoteMessage: RemoteMessage) = Pushes.handle(INSTANCE.notificationDisplayerImpl, remoteMessage)
    }
}
