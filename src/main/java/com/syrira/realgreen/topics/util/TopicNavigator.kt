/*
 * Opens topic screens through the navigation controller of the given context. The context must
 * implement NavigationProvider, or the cast throws ClassCastException. Each screen is a new
 * instance whose argument Bundle uses the keys declared here. Followed-content responses become
 * Topic objects with prefix-stripped ids.
 */
package com.syrira.realgreen.topics.util

import android.app.Activity
import android.content.Context
import android.os.Bundle
import com.brisavio.models.content.Content
import com.brisavio.models.content.Topic
import com.brisavio.models.content.TopicTag
import com.brisavio.remote.responses.FollowContent
import com.syrira.realgreen.core.navigation.NavigationProvider
import com.syrira.realgreen.core.util.analytics.feed.FeedItemAnalyticsInfo
import com.syrira.realgreen.topics.details.TopicDescriptionModalFragment
import com.syrira.realgreen.topics.details.TopicDetailsActivity
import com.syrira.realgreen.topics.list.TopicsListFragment

object TopicNavigator {

    /**
     * Receiving screens must read with these exact strings; the item position key is passed as a
     * literal, not a constant.
     */
    const val EXTRA_ANALYTICS_INFO = "extra_analytics_info"
    const val EXTRA_ANALYTICS_TAG = "extra_analytics_tag"
    const val EXTRA_DESCRIPTION = "extra_description"
    const val EXTRA_DESCRIPTION_TITLE = "extra_description_title"
    const val EXTRA_TOPIC_HEADER = "EXTRA_TOPIC_HEADER"
    const val EXTRA_TOPIC_ID = "EXTRA_TOPIC_ID"

    @JvmStatic
    fun toTopics(context: Context, isTimeLine: Boolean) {
        (context as NavigationProvider).navigationController
            .goToNextFragment(TopicsListFragment.newInstance(true, false, isTimeLine))
    }

    @JvmStatic
    fun toTopicDetails(activity: Activity, topic: Topic, position: Int, tag: AnalyticsTag) {
        // Stores the whole Topic plus its primaryTag as the id, whereas toTopicDetail puts only a
        // String id.
        toTopicDetails(activity) {
            it.putSerializable(EXTRA_TOPIC_HEADER, topic)
            it.putSerializable(EXTRA_TOPIC_ID, topic.primaryTag)
            it.putInt("EXTRA_TOPIC_ITEM_POSITION", position)
            it.putSerializable(TopicNavigator.EXTRA_ANALYTICS_TAG, tag)
        }
    }

    /**
     * Returns the screen without navigating; here the id comes from topicTag.id, not primaryTag.
     */
    @JvmStatic
    fun generateTopicDetailFragment(topic: Topic, index: Int, tag: AnalyticsTag): TopicDetailsActivity {
        val fragment = TopicDetailsActivity()
        fragment.arguments = Bundle().apply {
            putSerializable(EXTRA_TOPIC_HEADER, topic)
            putSerializable(EXTRA_TOPIC_ID, topic.topicTag.id)
            putInt("EXTRA_TOPIC_ITEM_POSITION", index)
            putSerializable(TopicNavigator.EXTRA_ANALYTICS_TAG, tag)
        }
        return fragment
    }

    /**
     * JvmOverloads adds a three-argument form for Java; a null analyticsInfo leaves its key out of
     * the Bundle.
     */
    @JvmStatic
    @JvmOverloads
    fun toTopicDetail(context: Context, topicId: String, tag: AnalyticsTag, analyticsInfo: FeedItemAnalyticsInfo? = null) {
        toTopicDetails(context) {
            it.putString(EXTRA_TOPIC_ID, topicId)
            it.putSerializable(EXTRA_ANALYTICS_TAG, tag)
            analyticsInfo?.let { info -> it.putSerializable(EXTRA_ANALYTICS_INFO, info) }
        }
    }

    /**
     * The lambda fills a fresh Bundle that is attached before navigation, so the screen has its
     * arguments when it starts.
     */
    private fun toTopicDetails(context: Context, argsMutator: (Bundle) -> Unit) {
        val topicDetails = TopicDetailsActivity().apply {
            arguments = Bundle().apply { argsMutator(this) }
        }
        (context as NavigationProvider).navigationController.goToNextFragment(topicDetails)
    }

    @JvmStatic
    fun toTopicDescription(context: Context, title: String, description: String) {
        (context as NavigationProvider).navigationController
            .goToNextFragment(TopicDescriptionModalFragment().apply {
                arguments = Bundle().apply {
                    putString(EXTRA_DESCRIPTION_TITLE, title)
                    putString(EXTRA_DESCRIPTION, description)
                }
            })
    }

    @JvmStatic
    fun convertFollowingTopicToContent(list: List<FollowContent>): List<Content> {
        // One Topic per entry, in order; resourceId and summary are always empty, and url stays
        // empty unless webUrl is non-null.
        return list.map {
            Topic().apply {
                id = removePrefix(it.id)
                resourceId = ""
                title = it.title
                type = it.type
                thumbnail = it.thumbnailUrl
                url = ""
                it.webUrl?.let { url = it }
                summary = ""
                topicTag = TopicTag(it.type, removePrefix(it.id))
                following = it.followed
                isRecommended = it.isRecommended
            }
        }
    }

    /**
     * Keeps the text after the last colon: "topic:abc" gives "abc", "a:b:c" gives "c", "abc" is
     * unchanged, and "abc:" gives "".
     */
    private fun removePrefix(id: String): String {
        return when {
            id.contains(":") -> id.split(":").last()
            else -> id
        }
    }

}
