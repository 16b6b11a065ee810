/*
 * Sends a page-view analytics event tagged with a site section, a content type and two custom
 * parameters that describe an intensity value.
 */
package com.syrira.realgreen.util

import android.content.Context
import com.syrira.realgreen.core.util.analytics.AnalyticsCore
import com.syrira.realgreen.tool.ViewUtil

object AnalyticsUtilExtension {
    @JvmStatic
    fun reportPage(context: Context, page: String, siteSection: String, contentType: String,
                   intensity: Int, relationship: Boolean) {
        // The relationship flag picks which pair of parameter keys is used. Both values come from
        // ViewUtil for the same intensity, and the description is lowercased.
        AnalyticsCore.pageView(page).siteSectionAndContentType(siteSection, contentType)
                .customParam(if (relationship) "rg.relationship_type" else "rg.call_type",
                        ViewUtil.getRelationshipDescription(context, intensity).toLowerCase())
                .customParam(if (relationship) "rg.relationship_type_color" else "rg.call_type_color",
                        ViewUtil.getRelationshipColorName(context, intensity))
    }
}
