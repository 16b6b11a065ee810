/*
 * Writes topics, per-topic sync tracking and messages with their attachments into a Realm database
 * built from the stored configuration. Each method opens its own Realm instance, does all its work
 * in one transaction and closes the instance through use, so no open instance is shared between
 * calls. Existence checks reuse the query helpers from the reader's companion object, keyed by
 * sponsor, topic reference and message reference. Some writes skip rows that are already stored,
 * while others replace or rewrite them.
 */
package com.syrira.realgreen.messaging.data.offline

import com.syrira.realgreen.messaging.data.AttachmentsDAO
import com.syrira.realgreen.messaging.data.MessageDAO
import com.syrira.realgreen.messaging.data.TopicDao
import com.syrira.realgreen.messaging.data.TopicTrackDao
import com.syrira.realgreen.messaging.data.offline.OfflineSourceReaderImpl.Companion.getAttachmentsQuery
import com.syrira.realgreen.messaging.data.offline.OfflineSourceReaderImpl.Companion.getMessagesQuery
import com.syrira.realgreen.messaging.data.offline.OfflineSourceReaderImpl.Companion.getTopicQuery
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.Sort

class OfflineSourceWriter(private val realm: RealmConfiguration) {

    /**
     * Removes every stored object of every model in this configuration in a single transaction.
     */
    fun clear() {
        Realm.getInstance(realm).use { realm ->
            realm.executeTransaction { r ->
                r.deleteAll()
            }
        }
    }

    fun deleteTopicsForSponsor(sponsor: String) {
        Realm.getInstance(this.realm).use { realm ->
            realm.executeTransaction {
                it.where (TopicDao::class.java)
                    .equalTo("sponsor", sponsor)
                    .findAll()
                    .deleteAllFromRealm()
            }
        }
    }

    /**
     * Inserts only topics whose sponsor and reference pair is not already stored; a topic that is
     * already stored is left as it is.
     */
    fun tryAddTopics(topicDaos: List<TopicDao>) {
        Realm.getInstance(realm).use { realm ->
            realm.executeTransaction {
                topicDaos.forEach { topic ->
                    val sponsor = topic.sponsor
                    val reference = topic.reference
                    // check for existence
                    if (getTopicQuery(it, sponsor, reference).findFirst() == null) {
                        it.insert(topic)
                    }
                }
            }
        }
    }

    fun setUpdatedSinceDt(
        sponsor: String,
        topic: String,
        updatedSinceDt: String,
        beforeSentDt: String = "",
        hasMoreMessages: Boolean = true
    ) {
        Realm.getInstance(realm).use { realm ->
            realm.executeTransaction {
                // Finds the tracking row by sponsor and topic reference, or builds a new unmanaged
                // one, then copyToRealmOrUpdate writes it as an insert or an update.
                val topicTrackDao = realm.where(TopicTrackDao::class.java)
                    .equalTo("sponsor", sponsor)
                    .equalTo("reference", topic)
                    .findFirst() ?: TopicTrackDao(topic, sponsor)
                topicTrackDao.updatedSinceDt = updatedSinceDt
                // All three fields are overwritten on every call, so a caller that omits the
                // defaults resets beforeSentDt to an empty string and hasMoreMessages to true.
                topicTrackDao.beforeSentDt = beforeSentDt
                topicTrackDao.hasMoreMessages = hasMoreMessages
                it.copyToRealmOrUpdate(topicTrackDao)
            }
        }
    }

    /**
     * Each message is replaced as a whole: a stored copy with the same sponsor, topic and
     * reference is deleted along with every attachment stored under that message reference, then
     * the new message is inserted.
     */
    fun tryAddMessagesOfflineMessage(messages: List<Pair<MessageDAO, List<AttachmentsDAO>?>>) {

        Realm.getInstance(realm).use { realm ->
            realm.executeTransaction {
                messages.forEach { row ->
                    val message = row.first
                    val attachments = row.second

                    // Check for existence
                    val current = getMessagesQuery(
                        it, message.sponsor, message.topicReference
                    )
                        .equalTo("reference", message.reference)
                        .findFirst()

                    if (current != null) {
                        current.deleteFromRealm()
                        getAttachmentsQuery(it, message.reference).findAll()
                            .deleteAllFromRealm()
                    }

                    it.insert(message)
                    // A null attachment list inserts no attachments, so after a replacement the
                    // message ends up with none stored.
                    it.insert(attachments ?: emptyList())
                }
            }
        }
    }

    /**
     * Unlike the list overload, an existing copy is kept unchanged and the new one is dropped.
     */
    fun tryAddMessagesOfflineMessage(message: MessageDAO) {
        Realm.getInstance(realm).use { realm ->
            realm.executeTransaction {
                // Check for existence
                val current = getMessagesQuery(
                    it, message.sponsor, message.topicReference
                )
                    .equalTo("reference", message.reference)
                    .findFirst()

                if (current == null) {
                    it.insert(message)
                }
            }
        }
    }


    /**
     * Removes any stored copy of the message. It stores the new one only if the topic has a
     * message with senderType "You", timed just after the earliest such message.
     */
    fun tryAddAutoResponseMessages(message: MessageDAO) {
        Realm.getInstance(realm).use { realm ->
            realm.executeTransactionAsync {
                val current = getMessagesQuery(
                    it, message.sponsor, message.topicReference
                )
                    .equalTo("reference", message.reference)
                    .findFirst()

                  if (current != null) {
                    current.deleteFromRealm()
                }

                // get the earliest sent message time
                val sentMessage =
                    getMessagesQuery(
                        it,
                        message.sponsor,
                        message.topicReference
                    ).equalTo("senderType","You")
                        .sort("sentDt", Sort.ASCENDING)
                    .findFirst()
                // If the topic has no "You" message, the old copy is still deleted and nothing is
                // inserted.
                if (sentMessage != null) {
                    // Mutates the caller's object; for example, an earliest sentDt of 1000 gives
                    // 1050.
                    message.sentDt = sentMessage.sentDt + 50
                    it.insert(message)
                }
            }
        }
    }
}
