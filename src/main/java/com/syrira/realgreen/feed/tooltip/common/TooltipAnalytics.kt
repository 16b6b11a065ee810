/*
 * Builds analytics actions for tooltip impressions, clicks and skips on the Timeline section, all
 * from one TooltipItem. The three reporters differ only in the action name passed to
 * AnalyticsCore.action. Each chains the same custom params onto it: site section, tooltip id, the
 * tag's element id, element type and body.
 */
package com.syrira.realgreen.feed.tooltip.common

import com.syrira.realgreen.core.util.analytics.AnalyticsCore

class TooltipAnalytics {
        companion object {
                /**
                 * The element id comes from the item's TooltipTag, not from the server string.
                 * Because byElementId matches case-insensitively, an id received as "HOME_HEADER"
                 * is reported as "home_header".
                 */
                fun reportDisplay(item: TooltipItem) {
                        AnalyticsCore.action("tooltip_impression")
                            .customParam("rg.sitesection", "Timeline")
                            .customParam("rg.tooltipId", item.tooltipId)
                            .customParam("rg.tooltipElementId", item.reference.elementId)
                            .customParam("rg.tooltipElementType", item.type)
                            .customParam("rg.tooltipBody", item.body)
                }

                fun reportClick(item: TooltipItem) {
                        AnalyticsCore.action("tooltip_click")
                            .customParam("rg.sitesection", "Timeline")
                            .customParam("rg.tooltipId", item.tooltipId)
                            .customParam("rg.tooltipElementId", item.reference.elementId)
                            .customParam("rg.tooltipElementType", item.type)
                            .customParam("rg.tooltipBody", item.body)
                }

                fun reportSkip(item: TooltipItem) {
                        AnalyticsCore.action("tooltip_skip")
                            .customParam("rg.sitesection", "Timeline")
                            .customParam("rg.tooltipId", item.tooltipId)
                            .customParam("rg.tooltipElementId", item.reference.elementId)
                            .customParam("rg.tooltipElementType", item.type)
                            .customParam("rg.tooltipBody", item.body)
                }
        }
}
