/*
 * Turns the visible range of a LinearLayoutManager list into impressions for the tracker. Each
 * FeedViewHolder's visible share comes from getVisibleHeightPercentage. ViewStateListener holders
 * are told whether they are in or out of view, and holders that track impressions yield an
 * Impression. The scan ends with one call to handleInViewScrollImpressions, so any card left out
 * stops being tracked.
 */
@file:JvmName("ImpressionTrackerImplKt")

package com.syrira.realgreen.core.util.analytics.feed

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syrira.realgreen.core.content.adapter.ContentImpressionHolder
import com.syrira.realgreen.core.content.adapter.FeedViewHolder
import com.syrira.realgreen.core.content.adapter.ViewStateListener
import kotlin.math.min

internal fun analyzeAndTrackViewData(
    recyclerView: RecyclerView,
    impressionTracker: ImpressionTrackerImpl,
    firstVisiblePosition: Int,
    lastVisiblePosition: Int
) {
    val inViewImpressions = mutableListOf<Impression>()

    for (position in firstVisiblePosition..lastVisiblePosition) {
        val vh = recyclerView.findViewHolderForAdapterPosition(position)
        // Holders that are not FeedViewHolder are skipped and so never tracked.
        if (vh is FeedViewHolder) {
            recyclerView.layoutManager?.findViewByPosition(position)?.let {
                // Used as the start time only if the card is new; a card already tracked keeps its
                // earlier time.
                val now = System.currentTimeMillis()
                val percentage = getVisibleHeightPercentage(recyclerView, it, (recyclerView.layoutManager as LinearLayoutManager).orientation)
                if (percentage >= ImpressionTracker.IMPRESSION_TRIGGER_MIN_VIEW_PERCENTAGE) {
                    if (vh.isTrackingImpressions()) {
                        // FEED needs a valid item record and uses its serverId as the id. The info
                        // comes from the record when the holder has no analytics, else from its
                        // analytics. Either way, group members get groupPosition from
                        // itemPosition.
                        if (ImpressionType.FEED == impressionTracker.impressionType && vh.itemRecord.isValid()) {
                            val feedPostID = vh.itemRecord.serverId
                            val analyticsInfo =
                                if (vh.analytics.isNullOrEmpty()) FeedItemImpressionAnalyticsInfo.createImpressionAnalytics(vh.itemRecord, position)
                                    .apply {
                                        if (vh.groupViewPosition != null) {
                                            groupPosition = vh.itemPosition
                                        }
                                    } else
                                    FeedItemImpressionAnalyticsInfo.create(vh, vh.analytics).apply {
                                        if (vh.groupViewPosition != null) {
                                            groupPosition = vh.itemPosition
                                        }
                                    }
                            inViewImpressions.add(Impression(now, position, feedPostID, analyticsInfo))
                        } else if (ImpressionType.CONTENT == impressionTracker.impressionType && vh is ContentImpressionHolder) {
                            // CONTENT takes the impression the holder builds; a null
                            // contentImpression or result adds nothing.
                            vh.contentImpression?.toImpression(position)?.let { inViewImpressions.add(it) }
                        }
                    }

                    // These callbacks fire on every scan whether or not the holder tracks
                    // impressions, so they repeat while scrolling.
                    if (vh is ViewStateListener) {
                        vh.onInView()
                    }
                } else {
                    if (vh is ViewStateListener) {
                        vh.onOutOfView()
                    }
                }
            }
        }
    }

    // Also called with an empty list, which reports and stops every tracked card.
    impressionTracker.handleInViewScrollImpressions(inViewImpressions)
}

/**
 * Compares global visible rects along the orientation's axis and returns 0 to 100.
 */
private fun getVisibleHeightPercentage(recyclerView: RecyclerView, view: View, orientation: Int): Float {
    val recyclerRect = Rect()
    recyclerView.getGlobalVisibleRect(recyclerRect)

    val itemRect = Rect()
    view.getGlobalVisibleRect(itemRect)

    // A zero-height view scores 0 and never counts as in view.
    return if (view.height > 0) {
        val viewHeight = view.height

        val itemRectSize = if (orientation == RecyclerView.VERTICAL) itemRect.bottom else itemRect.right
        val recyclerRectSize = if (orientation == RecyclerView.VERTICAL) recyclerRect.bottom else recyclerRect.right

        val startPoint = if (orientation == RecyclerView.VERTICAL) itemRect.top else itemRect.left
        val recyclerRectStartSize = if (orientation == RecyclerView.VERTICAL) recyclerRect.top else recyclerRect.left

        // With the list spanning 100 to 1000 and a 400-tall item visible from 900 to 1000, the
        // item end reaches the list end, giving 1000 - 900 = 100, or 25%. Visible from 300 to 700,
        // it gives 700 - 100 = 600, capped to 100%.
        val height = if (itemRectSize >= recyclerRectSize) {
            recyclerRectSize - startPoint
        } else {
            itemRectSize - recyclerRectStartSize
        }
        min((height / viewHeight.toFloat()), 1f) * 100
    } else {
        0F
    }
}
