package com.syrira.realgreen.messaging.data

import io.realm.RealmObject

/**
 * TopicDao: the local storage db representation of a conversation topic of a sponsor.
 *
 * @param sponsor the sponsor this topic belongs to.
 * @param reference the reference of this topic.
 * @param icon the icon url of this topic, "" when it has none.
 * @param title the title of this topic.
 * @param subTitle the subtitle of this topic.
 * @param lastMessageSentDt the time the last message of this topic was sent.
 * @param unreadMessages the number of unread messages of this topic.
 * @param status the status of this topic, e.g. INACTIVE.
 * @param defaultMessage the message shown first in the conversation.
 * @param autoResponseMessage the message shown after the member's first message.
 * @param memberLocked indicates if the member can no longer write in this topic.
 * @param memberLockDate the date the member was locked, if any.
 * @param priority the order of this topic in the list.
 * @param externalUrl an external link of this topic, if any.
 * @param messageSnippet the text of the last message, if any.
 */
open class TopicDao(
        open var sponsor: String = "",
        open var reference: String = "",
        open var icon: String = "",
        open var title: String = "",
        open var subTitle: String = "",
        open var lastMessageSentDt: Long = 0L,
        open var unreadMessages: Int = 0,
        open var status: String = "",
        open var defaultMessage: String = "",
        open var autoResponseMessage: String = "",
        open var memberLocked: Boolean = false,
        open var memberLockDate: String? = null,
        open var priority: Int = 0,
        open var externalUrl: String? = null,
        open var messageSnippet: String? = null) : RealmObject()
