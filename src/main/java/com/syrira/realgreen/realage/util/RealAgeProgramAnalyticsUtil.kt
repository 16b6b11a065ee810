/*
 * Sends page-view and action events through AnalyticsCore. Optional custom parameters are passed
 * as two parallel lists, one of keys and one of values.
 */
package com.syrira.realgreen.realage.util

import com.syrira.realgreen.core.util.analytics.AnalyticsCore

object RealAgeProgramAnalyticsUtil {

    /**
     * Adds Action event data in analytics
     */
    fun addActionEvent(actionName: String,
                       key: List<String>? = null,
                       value: List<String>? = null) {
        val actionEvent = AnalyticsCore.action(actionName)

        // Pairs are attached by index only when both lists are non-empty and the same length.
        // Otherwise the event is still created, but with no custom parameters.
        if (!key.isNullOrEmpty() && !value.isNullOrEmpty() && key.size == value.size) {
            for (i in 0 until key.size) {
                actionEvent.customParam(key[i], value[i])
            }
        }
    }

    /**
     * Adds PageView event data in analytics
     */
    fun addPageViewEvent(pageName: String, siteSection: String? = null, contentType: String? = null, key: List<String>? = null, value: List<String>? = null) {
        AnalyticsCore.pageView(pageName).apply {
            // Whenever siteSection is non-empty, contentType must be non-null, because it is
            // force-unwrapped.
            if (!siteSection.isNullOrEmpty()) siteSectionAndContentType(siteSection,
                    contentType!!)
            if (!key.isNullOrEmpty() && !value.isNullOrEmpty() && key.size == value.size) {
                for (i in 0 until key.size) {
                    customParam(key[i], value[i])
                }
            }
        }
    }
}
