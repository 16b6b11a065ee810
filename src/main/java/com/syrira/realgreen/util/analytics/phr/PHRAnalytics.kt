/*
 * Records a page view under the RealAge site section with content type Profile.
 */
package com.syrira.realgreen.util.analytics.phr

import com.syrira.realgreen.core.util.analytics.AnalyticsCore

object PHRAnalytics {

    @JvmStatic
    fun reportPageView(pageName: String) {
        AnalyticsCore.pageView(pageName)
            .siteSectionAndContentType("RealAge", "Profile")
    }

}
