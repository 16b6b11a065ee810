package com.syrira.realgreen.messaging.data

import io.realm.RealmObject

/**
 * MessageDAO: This is the local storage db representation of a given Message.
 *
 * This object will be stored in Realm alongside the conversation ID.
 *
 * @param reference This is the reference of this message.
 * @param topicReference  this is the given ID of the topic referenced.
 * @param conversationReference this is the given ID of the Conversation from where this message was extracted.
 * @param textContent is the NULLABLE text of a given message if it was ever set.
 * @param sentDt This is the time when the message was reported sent.
 * @param status is the current status of this message.
 * @param messageType is the type of this message.
 * @param isForwardMessage indicates if this message is a forwarded message.
 * @param hasAttachments indicates if this message has any attachment.
 *
 */
open class MessageDAO(
        open var reference: Int = 0,
        open var topicReference: String = "",
        open var conversationReference: String = "",
        open var textContent: String? = null,
        open var sentDt: Long = 0L,
        open var status: String = "",
        open var messageType: String = "",
        open var senderType:String = "",
        open var senderName: String = "",
        open var sponsor: String = "",
        open var isForwardMessage: Boolean = false,
        open var forwardReference: String = "",
        open var forwardTitle:String = "",
        open var forwardIcon:String = "",
        open var forwardText:String = "",
        open var hasAttachments: Boolean = false) : RealmObject()
