/*
 * Fields one incoming chat message needs to build a notification.
 */
package com.syrira.realgreen.messaging.domain.push

data class MessageForNotification(
    val channelId: String,
    val topicId: String,
    val authorIdentity: String,
    val message: String
)
