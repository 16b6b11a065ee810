package com.syrira.realgreen.tracker.analytics

import com.syrira.realgreen.core.util.analytics.AnalyticsCore
import com.syrira.realgreen.core.util.analytics.event.ActionEvent
import java.util.Locale
import kotlin.jvm.JvmStatic

/**
 * Helper class for app tracker analytics
 */
object TrackerAnalytics {

    /**
     * @param param  The event param name
     * @param source The source to create event key
     * @param action The analytics action id
     * @return [ActionEvent]
     */
    @JvmStatic
    fun reportExternalSourceAction(action: String, param: String, source: String): ActionEvent =
        AnalyticsCore.action(action)
            .customParam(param, "True".toLowerCase(Locale.getDefault()))
            .customParam("rg.optin_out_category", source.toLowerCase(Locale.getDefault()))
            .customParam("rg.sitesection", "GreenDay")
}
