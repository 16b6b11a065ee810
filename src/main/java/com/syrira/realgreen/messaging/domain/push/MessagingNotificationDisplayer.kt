/*
 * Contract for tracking the channel on screen and displaying message notifications.
 */
package com.syrira.realgreen.messaging.domain.push

interface MessagingNotificationDisplayer {
    fun setCurrentChannel(channelId: String)
    fun unsetCurrentChannel(channelId: String)
    fun display(message: MessageForNotification)
    fun areWeOnThisScreen(channelId: String): Boolean
}
