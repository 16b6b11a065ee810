package com.syrira.realgreen.messaging.data

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * TopicTrackDao: keeps, per topic, how far the messages of the topic were fetched.
 *
 * @param reference the reference of the topic tracked.
 * @param sponsor the sponsor of the topic.
 * @param updatedSinceDt the time of the last refresh; the next refresh asks for changes since then.
 * @param beforeSentDt the sent time of the oldest message loaded; load more asks for messages before it.
 * @param hasMoreMessages indicates if older messages may be left to load.
 */
open class TopicTrackDao(
        @PrimaryKey open var reference: String = "",
        open var sponsor: String = "",
        open var updatedSinceDt: String = "",
        open var beforeSentDt: String = "",
        open var hasMoreMessages: Boolean = true) : RealmObject()
