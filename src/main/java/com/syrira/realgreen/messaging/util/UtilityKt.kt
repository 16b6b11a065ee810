/*
 * Holds messaging constants and converts server DTOs for messages, topics and attachments into
 * local DAO objects. toOfflineMessage derives a numeric id from the message reference and reuses
 * it as the owning id of each converted attachment. It also copies forward-topic details onto the
 * message when the message carries a topic.
 */
@file:JvmName("UtilityKt")

package com.syrira.realgreen.messaging.util

import com.brisavio.messaging.Attachments
import com.brisavio.messaging.ForwardTopic
import com.brisavio.messaging.MessagesDto
import com.brisavio.messaging.TopicDto
import com.syrira.realgreen.messaging.data.AttachmentsDAO
import com.syrira.realgreen.messaging.data.MessageDAO
import com.syrira.realgreen.messaging.data.TopicDao

const val PAGE_SIZE = 100
const val WELCOME_MESSAGE_REFERENCE = -1
const val UNREAD_MESSAGE_REFERENCE = 0
const val AUTO_RESPONSE_MESSAGE_REFERENCE = -2
const val AUTO_RESPONSE_MESSAGE_POSITION = 3
const val AUTO_RESPONSE_DELAY = 50
const val COACH_SENDER = "Your Coach"
const val SENDER = "You"
const val SENDER_TYPE_COACH = "COACH"
const val MESSAGE_TYPE_TEXT = "TEXT"
const val TOPIC_INACTIVE = "INACTIVE"
const val ATTACHMENT_TYPE_ARTICLE = "ARTICLE"
const val ATTACHMENT_TYPE_SLIDESHOW = "SLIDESHOW"
const val ATTACHMENT_TYPE_VIDEO = "VIDEO"
const val MESSAGES_SORT_BY = "-sentDt"

fun MessagesDto.toOfflineMessage(sponsor: String, topicReference: String): Pair<MessageDAO, List<AttachmentsDAO>?> {
    // The parsed id links each attachment to this message, and references without "/messages/"
    // give -1.
    val messageId = getIdFromReference(this.reference)
    val attachments = this.content.attachments?.map { it.toOfflineAttachment(messageId) }
    // A direct topic wins. Otherwise forwardedFrom is turned into a ForwardTopic with a null
    // forward text, which ends up stored as an empty string.
    val topic = this.content.topic
        ?: this.content.forwardedFrom?.run { ForwardTopic(this.topicReference, topicTitle, topicIcon, null) }

    // hasAttachments is true whenever attachments is non-null, even when the list is empty.
    val offlineMessage = MessageDAO(
        reference = messageId,
        topicReference = topicReference,
        conversationReference = this.conversationReference,
        textContent = this.content.text,
        sentDt = this.sentDt,
        messageType = this.messageType,
        senderType = if (this.senderType == SENDER_TYPE_COACH) COACH_SENDER else SENDER,
        sponsor = sponsor,
        hasAttachments = attachments != null
    )
    // Forward fields are filled only when a topic was found, and a null icon or text becomes an
    // empty string.
    if (topic != null) {
        offlineMessage.isForwardMessage = true
        offlineMessage.forwardReference = topic.reference
        offlineMessage.forwardTitle = topic.title
        offlineMessage.forwardIcon = topic.icon ?: ""
        offlineMessage.forwardText = topic.forwardText ?: ""
    }

    return Pair(offlineMessage, attachments)
}

/**
 * status is force-unwrapped, so a TopicDto with a null status throws, and a null icon becomes an
 * empty string.
 */
fun TopicDto.toOfflineTopic(sponsor: String) =
    TopicDao(
        sponsor,
        this.reference, this.icon ?: "", this.title, this.subTitle, this.lastMessageSentDt,
        this.unreadMessages, this.status!!, this.defaultMessage, this.autoResponseMessage,
        this.memberLocked, this.memberLockDate, this.priority, this.externalUrl,
        this.messageSnippet
    )

fun Attachments.toOfflineAttachment(messageId: Int) =
    AttachmentsDAO(messageId, this.reference, this.contentId, this.thumbnail, this.title, this.type)

/**
 * Strips every "/messages/" substring and parses the rest. "/messages/42" gives 42, null or "42"
 * gives -1, and "abc/messages/42" leaves "abc42", which throws NumberFormatException.
 */
fun getIdFromReference(reference: String?) =
    if (reference?.contains("/messages/") == true) reference
        .replace("/messages/", "").toInt() else -1
