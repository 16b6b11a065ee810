/*
 * Lists the screen elements a tooltip can point at, each keyed by a fixed element id, with an
 * optional content id. byElementId maps a server id to a constant. assignToView stores the
 * constant as a View's tag.
 */
package com.syrira.realgreen.feed.tooltip.common

import android.view.View

enum class TooltipTag {
        HomeNotifications {
                override val elementId: String = "home_notifications"
        },
        HomeHeader {
                override val elementId: String = "home_header"
        },
        HomeHeroTileGdt {
                override val elementId: String = "home_hero_tile_gdt"
        },
        HomeHeroTileBenefits {
                override val elementId: String = "home_hero_tile_benefits"
        },
        HomeJourneyGroup {
                override val elementId: String = "home_journey_group"
                override val contentId: String = "journey"
        };

        abstract val elementId: String
        /**
         * Only HomeJourneyGroup overrides this; every other constant keeps the empty default.
         */
        open val contentId: String = ""

        companion object {
                fun byElementId(id: String?): TooltipTag {
                        val elementId = id
                                ?: throw RuntimeException("Error parsing tooltip tag. ElementId is null.")

                        // The comparison ignores case, so "Home_Header" resolves to HomeHeader. No
                        // match throws rather than returning null.
                        return TooltipTag.values()
                                .firstOrNull { it.elementId.equals(elementId, ignoreCase = true) }
                                ?: throw RuntimeException("Unmatched ElementId \"$elementId\" in TooltipTags. Review the tooltip mappings.")
                }
        }

        fun assignToView(v: View) {
                // Replaces any tag already set on the view.
                v.tag = this
        }
}
