/*
 * A page-view event stores its page name and a pageview flag of "1" when it is built, can add a
 * site section and content type, and sends itself to EventsUtil (only for created users), Adobe
 * trackState, App Center and the description log when it is tracked. Unlike ActionEvent, it has no
 * debug path, so every page view goes to every destination.
 */
package com.syrira.realgreen.core.util.analytics.event

import com.microsoft.appcenter.analytics.Analytics
import com.syrira.realgreen.core.repository.PreferenceStore
import com.syrira.realgreen.core.util.EventsUtil
import com.syrira.realgreen.core.util.analytics.description.AppDescriptionLogger
import com.syrira.realgreen.core.util.convertValueToString

import com.adobe.mobile.Analytics as AdobeAnalytics

class PageViewEvent(private val name: String) : TrackingEvent() {
    init {
        customParam(DefaultKeys.PAGE_NAME, name)
        customParam(DefaultKeys.PAGE_VIEW, DEFAULT_STATE_VALUE)
    }

    /**
     * The one-argument form uses the same string for both values, so ("settings") gives site
     * section "settings" and content type "Settings".
     */
    fun siteSectionAndContentType(sameValue: String): PageViewEvent {
        return siteSectionAndContentType(sameValue, sameValue)
    }

    fun siteSectionAndContentType(siteSection: String, contentType: String): PageViewEvent {
        customParam(DefaultKeys.SITE_SECTION, siteSection)
        // Only the first letter changes; for example, "myPlan" becomes "MyPlan".
        customParam(DefaultKeys.CONTENT_TYPE, contentType.capitalize())
        return this
    }

    override fun actualTrack() {
        val contextData = getAllParams()

        // As in ActionEvent, this is the only destination gated on the user-created setting.
        if(PreferenceStore.isUserCreatedSetting()) {
            EventsUtil.reportPageViewEvent(name, contextData)
        }

        AdobeAnalytics.trackState(name, contextData)
        Analytics.trackEvent(name, contextData.convertValueToString())
        AppDescriptionLogger.logAnalyticPageView(name)
    }

    object DefaultKeys {
        const val PAGE_NAME = "rg.pagename"
        const val PAGE_VIEW = "rg.pageview"
        const val SITE_SECTION = "rg.sitesection"
        const val CONTENT_TYPE = "rg.contenttype"
    }
}
