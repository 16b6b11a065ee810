/*
 * Turns JSON messages posted by web page JavaScript into app tracking events: Gson parses each
 * message into a name and a data map, AnalyticsCore builds an action or a page view from the name,
 * and every data entry is then added to that event as a custom parameter.
 */
package com.syrira.realgreen.core.util.webpage

import android.webkit.JavascriptInterface
import com.google.gson.Gson
import com.syrira.realgreen.core.model.WebAnalyticObject
import com.syrira.realgreen.core.util.analytics.AnalyticsCore
import com.syrira.realgreen.core.util.analytics.event.TrackingEvent

class WebAnalytics {

    @JavascriptInterface
    fun postMessage(analyticsData: String) {
        val webAnalyticsObject = Gson().fromJson(
            analyticsData, WebAnalyticObject::class.java
        )
        if (webAnalyticsObject != null) {
            val eventName = webAnalyticsObject.name
            if (eventName != null) {
                val pageName: Any? = webAnalyticsObject.data?.get("rg.pagename")
                // Names other than the page-view constant, compared ignoring case, become actions.
                // A page view needs the page-name entry; without it no event is made and the
                // message is dropped.
                val event: TrackingEvent? = if (!eventName.equals(
                        PAGE_VIEW,
                        ignoreCase = true
                    )
                ) {
                    AnalyticsCore.action(eventName)
                } else if (pageName != null) {
                    AnalyticsCore.pageView(pageName.toString())
                } else {
                    null
                }
                if (event != null) {
                    webAnalyticsObject.data?.let {
                        for ((key, value) in it) {
                            event.customParam(key, value)
                        }
                    }
                }
            }
        }
    }

    companion object {
        const val PAGE_VIEW = "Page_View"
    }
}
