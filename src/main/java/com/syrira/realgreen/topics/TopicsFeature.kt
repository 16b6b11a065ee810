/*
 * Calling init does two setup steps. It registers a creator that builds a TopicsService for the
 * TOPICS service type. It also installs a shared click listener on ContentTagView, so that tapping
 * a topic tag anywhere in the app opens that topic's detail screen, tagged as coming from the
 * timeline. The listener acts only when the HEALTH_TOPICS feature toggle is on and a network is
 * available.
 */
package com.syrira.realgreen.topics

import android.view.View
import com.brisavio.models.items.Source
import com.brisavio.remote.ServiceFactory
import com.brisavio.remote.external.ExternalServices
import com.brisavio.remote.external.SyriraServiceCreator
import com.syrira.realgreen.core.configuration.ConfigurationManager
import com.syrira.realgreen.core.configuration.feature.FeatureToggleType
import com.syrira.realgreen.core.content.view.ContentTagView
import com.syrira.realgreen.core.util.NetworkUtil
import com.syrira.realgreen.topics.details.TopicDetailsActivity
import com.syrira.realgreen.topics.service.TopicsService
import com.syrira.realgreen.topics.util.TopicNavigator
import com.syrira.services.SyriraServiceParams

object TopicsFeature {
    @JvmStatic
    fun init() {
        ExternalServices.register(ServiceFactory.ServiceType.TOPICS, object : SyriraServiceCreator {
            override fun createService(params: SyriraServiceParams): TopicsService {
                return TopicsService(params)
            }
        })
        // Assigning the listener replaces whatever listener was set before, so only the most
        // recent init call's listener is active.
        ContentTagView.topicViewClickListener = object : ContentTagView.OnTopicTagClickListener {
            override fun onClick(view: View, source: Source) {
                val context = view.context
                // A fresh ConfigurationManager is read on every click, so a toggle change takes
                // effect on the next tap without running init again. When the toggle is off, the
                // tap is silently ignored.
                if (!ConfigurationManager().configuration.isFeatureEnabled(FeatureToggleType.HEALTH_TOPICS)) {
                    return
                }
                // With no network, the tap also does nothing and shows no message.
                if (!NetworkUtil.isNetworkAvailable(context)) {
                    return
                }

                // The tag's contentId is passed as the topic id to open.
                TopicNavigator.toTopicDetail(
                    context,
                    source.contentId,
                    TopicDetailsActivity.Tags.fromTimeLine()
                )
            }
        }
    }
}
