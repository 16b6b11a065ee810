/*
 * Receives the topics presenter's output. Only the loader methods must be implemented, and the
 * bind and navigate methods default to no-ops.
 */
package com.syrira.realgreen.messaging.screens.topics

import com.brisavio.messaging.Sponsor
import com.brisavio.messaging.TopicDto
import com.syrira.realgreen.core.mvp.MvpView

interface TopicsView : MvpView {

    /**
     * The presenter passes null after a failed load.
     */
    fun bindTopicsToList(coachingTopics: List<TopicDto>?) {}
    fun bindSponsorsToList(sponsors: List<Sponsor>?) {}

    fun showLoader()
    fun hideLoader()

    fun navigateToTopicPage(sponsor: Sponsor) {}
    fun navigateToMessagingPage(sponsor: Sponsor, topic: TopicDto) {}

}
