package com.syrira.realgreen.messaging.data.offline

import com.syrira.realgreen.core.util.data.IOfflineWrapper
import com.syrira.realgreen.core.util.data.wrap
import com.syrira.realgreen.messaging.data.AttachmentsDAO
import com.syrira.realgreen.messaging.data.MessageDAO
import com.syrira.realgreen.messaging.data.TopicDao
import com.syrira.realgreen.messaging.data.TopicTrackDao
import io.realm.Realm
import io.realm.RealmQuery
import io.realm.Sort
import javax.inject.Inject

class OfflineSourceReaderImpl @Inject constructor() : OfflineSourceReader {

    override fun getNewestMessageForTopic(realm: Realm, sponsor: String, topicReference: String): MessageDAO? {
        return getMessagesQuery(realm, sponsor, topicReference, Sort.DESCENDING).findFirst()
    }

    override fun getMessagesForTopic(realm: Realm, sponsor: String, topicReference: String): IOfflineWrapper<MessageDAO> {
        val query = getMessagesQuery(realm, sponsor, topicReference, Sort.DESCENDING)

        val loadAsync = query.findAllAsync()

        return loadAsync.wrap()
    }

    override fun getMessagesForTopicSync(realm: Realm, sponsor: String, topicReference: String): IOfflineWrapper<MessageDAO> {
        val stableQuery = getMessagesQuery(realm, sponsor, topicReference, Sort.DESCENDING)

        val loadAsync = stableQuery.findAll()

        return loadAsync.wrap()
    }

    private fun getMessagesQuery(realm: Realm, sponsor: String, topicReference: String, sortOrder: Sort): RealmQuery<MessageDAO> {
        return getMessagesQuery(realm, sponsor, topicReference).sort("sentDt", sortOrder)
    }

    override fun getUnreadMessagesCount(realm: Realm, sponsor: String, topicReference: String, unreadReferenceId: Int): Int {
        val results = getMessagesQuery(realm, sponsor, topicReference).greaterThan("reference", unreadReferenceId).findAll()
        return results.size
    }

    override fun getMessageAttachments(realm: Realm, messageId: Int): List<AttachmentsDAO> {
        return getAttachmentsQuery(realm, messageId).findAll()
    }

    override fun containsAutoResponse(realm: Realm, sponsor: String, topicReference: String): Boolean {
        // Auto responses are stored with reference -2
        return getMessagesQuery(realm, sponsor, topicReference).equalTo("reference", -2).findFirst() != null
    }

    override fun getTopic(realm: Realm, sponsor: String, topicReference: String): TopicDao? {
        val dao = getTopicQuery(realm, sponsor, topicReference).findFirst()
        dao?.let {
            return realm.copyFromRealm(it)
        }
        return null
    }

    override fun getUpdatedSinceDate(realm: Realm, sponsor: String, topic: String):String{
        val topicTrackDao = realm.where(TopicTrackDao::class.java)
                .equalTo("sponsor", sponsor)
                .equalTo("reference", topic)
                .findFirst()
        topicTrackDao?.updatedSinceDt?.let {
            return it;
        }
        return ""
    }

    override fun getTopicTrackData(realm: Realm, sponsor: String, topic: String): TopicTrackDao {
        val topicTrackDao = realm.where(TopicTrackDao::class.java)
                .equalTo("sponsor", sponsor)
                .equalTo("reference", topic)
                .findFirst()

        topicTrackDao?.let {
            return realm.copyFromRealm(it)
        }
        return TopicTrackDao(topic, sponsor)
    }

    companion object {
        fun getAttachmentsQuery(realm: Realm, messageId: Int): RealmQuery<AttachmentsDAO> {
            return realm.where(AttachmentsDAO::class.java).equalTo("messageId", messageId)
        }

        fun getMessagesQuery(realm: Realm, sponsor: String, topicReference: String): RealmQuery<MessageDAO> {
            return realm.where(MessageDAO::class.java).equalTo("sponsor", sponsor).equalTo("topicReference", topicReference)
        }

        fun getTopicQuery(realm: Realm, sponsor: String, topicReference: String): RealmQuery<TopicDao> {
            return realm.where(TopicDao::class.java).equalTo("sponsor", sponsor).equalTo("reference", topicReference)
        }
    }
}
