/*
 * Adds paging state for both ends of the feed on top of FeedV3Adapter. It keeps two flags that
 * mark an end as exhausted and two loading flags. Switching a loading flag on installs a newly
 * inflated loader row as the inherited header (top) or footer (bottom). Switching it off clears
 * that slot again.
 */
package com.syrira.realgreen.feed.engine.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View

import com.syrira.realgreen.core.adapter.LoaderViewHolder
import com.syrira.realgreen.core.content.adapter.FeedEventsHandler
import com.syrira.realgreen.core.content.adapter.FeedViewMode
import com.syrira.realgreen.core.record.ItemRecord
import com.syrira.realgreen.core.type.GroupWidth
import com.syrira.realgreen.core.util.analytics.feed.FeedImpressionEventsHandler
import com.syrira.realgreen.core.util.analytics.feed.ImpressionTracker

open class BiDirectionalV3Adapter(context: Activity, items: List<ItemRecord>, feedEventsHandler: FeedEventsHandler,
                                  feedImpressionEventsHandler: FeedImpressionEventsHandler, feedHeaderView: View?, groupViewMode: FeedViewMode,
                                  impressionTracker: ImpressionTracker?, groupWidthType: GroupWidth) : FeedV3Adapter(context, items, feedEventsHandler,
    feedImpressionEventsHandler, feedHeaderView, groupViewMode, impressionTracker, groupWidthType), BiDirectionalPaginationListener {

    override var isEndOfTop = false

    override var isEndOfBottom = false

    override var isLoadingTop = false
        set(value) {
            // Each true assignment inflates a fresh loader view and replaces the current header,
            // even when already loading. A false assignment sets the header to null whatever it
            // held before.
            if (value) {
                val view = LoaderViewHolder.create(LayoutInflater.from(context), null).itemView
                header = view
            } else {
                header = null
            }

            // The backing field is written only after the header has been swapped.
            field = value
        }

    override var isLoadingBottom = false
        set(value) {
            // Mirrors the top setter, using the footer slot for the bottom loader row.
            if (value) {
                val view = LoaderViewHolder.create(LayoutInflater.from(context), null).itemView
                footer = view
            } else {
                footer = null
            }

            field = value
        }
}
