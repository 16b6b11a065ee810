package com.syrira.realgreen.feed.tooltip.repository

import com.brisavio.remote.services.TooltipEngagementType
import com.brisavio.remote.services.TooltipService
import com.syrira.realgreen.core.tool.logger.Logger
import com.syrira.realgreen.feed.tooltip.common.TooltipItem
import com.syrira.realgreen.feed.tooltip.common.TooltipTag
import com.syrira.realgreen.feed.tooltip.common.toEngagementItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Reads the pending tooltips from the tooltips service once and reports engagement back to it.
 */
class RemoteTooltipRepository(
    private val logs: Logger,
    private val service: TooltipService
) : TooltipRepository, Logger by logs {

    private var pending: List<TooltipItem>? = null

    override fun isCompleted(): Boolean = pending?.isEmpty() == true

    override suspend fun fetchMatchingTooltips(tags: List<TooltipTag>): List<TooltipItem>? {
        val tooltips = pending ?: withContext(Dispatchers.IO) {
            try {
                // An item that cannot be read (unknown element, no body) is left out.
                service.getTooltips().mapNotNull {
                    try {
                        TooltipItem.byResponseItem(it)
                    } catch (t: Exception) {
                        e("Skipping a tooltip that cannot be read", t)
                        null
                    }
                }
            } catch (t: Exception) {
                e("Fetching the tooltips failed", t)
                null
            }
        }?.also { pending = it }
        return tooltips?.filter { it.reference in tags }
    }

    override suspend fun reportEngaged(seen: List<TooltipItem>, neverSeen: List<TooltipItem>) {
        val engagements = seen.map { it.toEngagementItem(TooltipEngagementType.VIEWED) } +
                neverSeen.map { it.toEngagementItem(TooltipEngagementType.SKIPPED) }
        val reported = seen + neverSeen
        pending = pending?.filter { item -> reported.none { it.tooltipId == item.tooltipId } }
        withContext(Dispatchers.IO) {
            try {
                service.markEngaged(engagements).execute()
            } catch (t: Exception) {
                e("Reporting the tooltip engagement failed", t)
            }
        }
    }
}
