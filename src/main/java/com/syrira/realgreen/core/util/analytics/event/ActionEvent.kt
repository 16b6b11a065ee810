/*
 * An analytics action event is named at construction, collects custom parameters through chainable
 * setters, and is sent by actualTrack when the base class's track is called. The feed and video
 * helpers pass the event to each info object's applyToAction and do nothing when that info is
 * null. Non-debug actions are merged with the default parameters and sent to Adobe and App Center,
 * and they are also sent to EventsUtil when the user-created setting is on.
 */
package com.syrira.realgreen.core.util.analytics.event

import com.microsoft.appcenter.analytics.Analytics
import com.syrira.realgreen.core.repository.PreferenceStore
import com.syrira.realgreen.core.util.EventsUtil
import com.syrira.realgreen.core.util.analytics.description.AppDescriptionLogger
import com.syrira.realgreen.core.util.analytics.feed.FeedItemAnalyticsCta
import com.syrira.realgreen.core.util.analytics.feed.FeedItemAnalyticsInfo
import com.syrira.realgreen.core.util.analytics.feed.FeedItemImpressionAnalyticsInfo
import com.syrira.realgreen.core.util.analytics.feedvideo.FeedVideoAnalyticsInfo
import com.syrira.realgreen.core.util.convertValueToString

import com.adobe.mobile.Analytics as AdobeAnalytics

class ActionEvent(private val name: String) : TrackingEvent() {

    init {
        // The action name is also stored as a parameter with value "1", so the name appears in the
        // context data itself.
        customParam(name, DEFAULT_STATE_VALUE)
    }

    /**
     * Overridden only to narrow the return type, so that chained calls keep ActionEvent's own
     * methods.
     */
    override fun customParam(name: String, value: Any?): ActionEvent {
        super.customParam(name, value)
        return this
    }

    fun feedItemInfo(info: FeedItemAnalyticsInfo?): ActionEvent {
        info?.applyToAction(this)
        return this
    }

    fun feedItemImpressionInfo(info: FeedItemImpressionAnalyticsInfo?): ActionEvent {
        info?.applyToAction(this)
        return this
    }

    fun feedItemCta(info: FeedItemAnalyticsCta?): ActionEvent {
        info?.applyToAction(this)
        return this
    }

    fun feedVideoInfo(info: FeedVideoAnalyticsInfo?): ActionEvent {
        info?.applyToAction(this)
        return this
    }

    override fun actualTrack() {
        // Built on every call from the current preferences, so the default values reflect the
        // state at send time, not at construction.
        val contextData = getAllParams()

        // Debug actions only go to App Center, with the custom params alone
        if (name.contains("DEBUG")) {
            Analytics.trackEvent(name, getCustomParamsOnly().convertValueToString())
        } else {
            // This is the only destination gated on a preference; Adobe, App Center and the
            // description log receive the action either way.
            if (PreferenceStore.isUserCreatedSetting()) {
                EventsUtil.reportActionEvent(name, contextData)
            }

            AdobeAnalytics.trackAction(name, contextData)
            Analytics.trackEvent(name, contextData.convertValueToString())
            AppDescriptionLogger.logAnalyticAction(name)
        }
    }

    /**
     * This writes the same "rg.sitesection" key that PageViewEvent uses for its site section.
     */
    fun addSiteSection(siteSection: String): ActionEvent {
        customParam("rg.sitesection", siteSection)
        return this
    }
}
