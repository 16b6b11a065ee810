package com.syrira.realgreen.feed.tooltip.repository

import com.syrira.realgreen.feed.tooltip.common.TooltipItem
import com.syrira.realgreen.feed.tooltip.common.TooltipTag

/**
 * The user's pending feed tooltips and their engagement.
 */
interface TooltipRepository {

    /**
     * True once every pending tooltip has been reported, so nothing is left to show.
     */
    fun isCompleted(): Boolean

    /**
     * The pending tooltips whose tag is among the given ones, in the order the server lists them.
     * Null when they could not be fetched.
     */
    suspend fun fetchMatchingTooltips(tags: List<TooltipTag>): List<TooltipItem>?

    /**
     * Reports the seen tooltips as viewed and the ones the user will never see as skipped.
     */
    suspend fun reportEngaged(seen: List<TooltipItem>, neverSeen: List<TooltipItem> = emptyList())
}
