/*
 * Holds a topic response and builds a new Topic model each time topic is read. The id fills both
 * id and resourceId, imageUrl fills both url and thumbnail, and type is reused for the topic tag.
 */
package com.syrira.realgreen.topics.model

import com.brisavio.models.content.Topic
import com.brisavio.models.content.TopicTag

data class TopicPrimaryTagResponse(
    val primaryTag: String,
    val tagCategory: String,
    val description: String,
    val title: String,
    val type: String,
    val uri: String,
    val following: Boolean,
    val imageUrl: String,
    val id: String
) {
    val topic: Topic
        get() {
            val t = Topic()
            t.id = id
            t.resourceId = id
            t.title = title
            t.type = type
            t.url = imageUrl
            t.following = following
            t.summary = description
            t.topicTag = TopicTag(type, primaryTag)
            t.thumbnail = imageUrl
            return t
        }
}
