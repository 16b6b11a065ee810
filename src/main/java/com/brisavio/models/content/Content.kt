/*
 * Adds a url, summary, topic tag and follow/recommended flags to BaseContent; its lateinit fields
 * throw if read before set.
 */
package com.brisavio.models.content

import java.io.Serializable

open class Content : BaseContent(), Serializable {
    lateinit var url: String
    lateinit var summary: String
    lateinit var topicTag: TopicTag
    var following: Boolean = false
    var isRecommended: Boolean = false
}
