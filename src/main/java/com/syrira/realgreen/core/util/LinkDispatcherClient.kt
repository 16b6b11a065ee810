/*
 * A WebView client that never lets the WebView load a clicked link itself. dispatchManually routes
 * URLs whose host matches a configured app host to the root host activity as deep links. Every
 * other URL opens through NavigatorCoreUtil.toWebPage, with optional analytics info.
 */
package com.syrira.realgreen.core.util

import android.content.Context
import android.webkit.WebView
import android.webkit.WebViewClient
import com.syrira.realgreen.core.util.analytics.feed.FeedItemAnalyticsInfo
import kotlin.jvm.JvmStatic

class LinkDispatcherClient : WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        dispatchManually(view.context, url)
        // Returning true tells the WebView the load was handled, so it stays on the current page.
        return true
    }

    companion object {
        @JvmStatic
        @JvmOverloads
        fun dispatchManually(context: Context, url: String, analyticsInfo: FeedItemAnalyticsInfo? = null) {
            val resources = context.resources
            if (WebHostType.containsAnyHostUrl(resources, url)) {
                NavigatorCoreUtil.passDeepLinkUrlToRootHostActivity(context, url)
            } else {
                NavigatorCoreUtil.toWebPage(context, url, true, analyticsInfo)
            }
        }
    }
}
