/*
 * Converts a server tooltip response into a TooltipItem, and a TooltipItem into an engagement
 * record. byResponseItem resolves the element id to a TooltipTag and fills in placeholders for
 * missing fields. toEngagementItem carries only the tooltip id and the engagement type's name.
 */
package com.syrira.realgreen.feed.tooltip.common

import com.brisavio.remote.services.TooltipEngagementItem
import com.brisavio.remote.services.TooltipEngagementType
import com.brisavio.remote.services.TooltipResponseItem

data class TooltipItem(
        val tooltipId: String = "",
        val reference: TooltipTag,
        val body: String = "empty",
        val type: String = "unspecified"
) {
        companion object {
                fun byResponseItem(responseItem: TooltipResponseItem): TooltipItem {
                        val tag = TooltipTag.byElementId(responseItem.elementId)
                        // A null body, or a null or unmatched element id in the line above, throws
                        // RuntimeException, so callers must catch it per item. A null id or
                        // element type only falls back to a placeholder.
                        val body = responseItem.body
                                ?: throw RuntimeException("Error parsing tooltip body string. Body is null.")
                        val tooltipId = responseItem.tooltipId ?: "missing id"
                        val elementType = responseItem.elementType ?: "unspecified"

                        return TooltipItem(tooltipId, tag, body, elementType)
                }
        }
}

fun TooltipItem.toEngagementItem(engagementType: TooltipEngagementType): TooltipEngagementItem {
        // Uses the constant's declared name string, so renaming a TooltipEngagementType constant
        // changes what is sent.
        val engagement = TooltipEngagementItem(tooltipId, engagementType.name)

        return engagement
}
