/*
 * Describes a web app screen by its path and analytics name. Opening it builds the full URL from
 * the configured web app host plus the path, hands that URL to the navigator, and records a page
 * view with a site section.
 */
package com.syrira.realgreen.core.util.webpage

import android.content.Context
import com.syrira.realgreen.core.configuration.ConfigurationManager
import com.syrira.realgreen.core.configuration.feature.NetworkConfigurationType
import com.syrira.realgreen.core.util.NavigatorCoreUtil
import com.syrira.realgreen.core.util.analytics.AnalyticsCore
import com.syrira.realgreen.core.util.notification.NotificationAttributes

open class WebPage(
    private val linkPath: String,
    private val analyticsPage: String,
    private val originalSiteSection: String = "Timeline",
    private val trackPage: Boolean = true,
    val enrolmentWebView: Boolean = false
) {
    /**
     * Computed once per instance on first use, so later opens reuse this URL even if the
     * configured host changes.
     */
    private val absoluteUrl: String by lazy {
        val urlConfiguration = ConfigurationManager().configuration
        urlConfiguration.networkConfiguration.getHostForFeature(
            NetworkConfigurationType.WEBAPP
        ) + linkPath
    }

    fun open(context: Context) {
        openScreen(context)

        if (trackPage) {
            trackPage(originalSiteSection)
        }
    }

    /**
     * Always tracks, ignoring the track flag, and takes the site section from the notification
     * attributes rather than from the constructor.
     */
    fun openAsDeepLink(context: Context, asPush: Boolean) {
        openScreen(context)

        trackPage(NotificationAttributes.getSiteSection(asPush, "Timeline"))
    }

    protected open fun openScreen(context: Context) {
        NavigatorCoreUtil.toWebPage(
            context, url = absoluteUrl,
            enrolmentWebView = enrolmentWebView
        )
    }

    private fun trackPage(siteSection: String) {
        AnalyticsCore.pageView(analyticsPage)
            .siteSectionAndContentType(siteSection, analyticsPage)
    }

}
