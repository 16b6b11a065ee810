/*
 * Builds a follow or unfollow action through AnalyticsCore and attaches the topic page, content id
 * and topic name as custom parameters.
 */
package com.syrira.realgreen.topics.util

import com.syrira.realgreen.core.util.analytics.AnalyticsCore

object TopicsAnalytics {

    private const val PARAM_TOPIC_CONTENT_ID = "rg.TopicId"
    private const val PARAM_TOPIC_FOLLOW_TYPE = "rg.followunfollowtype"
    private const val PARAM_TOPIC_NAME = "rg.Topic"

    private const val ACTION_TOPIC_FOLLOW = "rg.follow"
    private const val ACTION_TOPIC_UNFOLLOW = "rg.unfollow"

    @JvmStatic
    fun reportFollowTopic(isFollowing: Boolean, contentId: String, topicPage: String, topicName: String) {
        // True picks the follow action, false the unfollow one; topicPage is reported under the
        // follow-type parameter.
        val action = if (isFollowing) ACTION_TOPIC_FOLLOW else ACTION_TOPIC_UNFOLLOW
        AnalyticsCore.action(action).customParam(PARAM_TOPIC_FOLLOW_TYPE, topicPage)
            .customParam(PARAM_TOPIC_CONTENT_ID, contentId)
            .customParam(PARAM_TOPIC_NAME, topicName)
    }

}
