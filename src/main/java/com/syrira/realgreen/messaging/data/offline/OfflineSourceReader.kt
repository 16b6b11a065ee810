package com.syrira.realgreen.messaging.data.offline

import com.syrira.realgreen.core.util.data.IOfflineWrapper
import com.syrira.realgreen.messaging.data.AttachmentsDAO
import com.syrira.realgreen.messaging.data.MessageDAO
import com.syrira.realgreen.messaging.data.TopicDao
import com.syrira.realgreen.messaging.data.TopicTrackDao
import io.realm.Realm

/**
 * Interface to read all offline DB queries this module will use
 */
interface OfflineSourceReader {
    fun getNewestMessageForTopic(realm: Realm, sponsor: String, topicReference: String): MessageDAO?

    /**
     * Live query, you must add a change listener.
     */
    fun getMessagesForTopic(realm: Realm, sponsor: String, topicReference: String): IOfflineWrapper<MessageDAO>

    /**
     * This will return the result immediately
     */
    fun getMessagesForTopicSync(realm: Realm, sponsor: String, topicReference: String): IOfflineWrapper<MessageDAO>

    fun getUnreadMessagesCount(realm: Realm, sponsor: String, topicReference: String, unreadReferenceId: Int): Int

    fun getMessageAttachments(realm: Realm, messageId: Int): List<AttachmentsDAO>

    fun containsAutoResponse(realm: Realm, sponsor: String, topicReference: String): Boolean

    fun getTopic(realm: Realm, sponsor: String, topicReference: String): TopicDao?

    fun getUpdatedSinceDate(realm: Realm, sponsor: String, topic: String): String

    fun getTopicTrackData(realm: Realm, sponsor: String, topic: String): TopicTrackDao
}
