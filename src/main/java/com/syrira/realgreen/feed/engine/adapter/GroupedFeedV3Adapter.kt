/*
 * Adapts a list of feed items into cards. In horizontal group mode, groupable items get a view
 * type of their own, and their card is built from the item type recorded for it. Every other item,
 * and every item in other modes, is handled by FeedV3Adapter. getActualViewType fills
 * groupedItemsViewTypesLayouts, and onCreateActualViewHolder reads it, so a grouped holder is only
 * made for a view type that getActualViewType has already returned.
 */
package com.syrira.realgreen.feed.engine.adapter

import android.app.Activity
import android.util.SparseArray
import android.view.ViewGroup
import com.brisavio.models.ItemType
import com.syrira.realgreen.R
import com.syrira.realgreen.adapter.viewholder.CardViewHolderFactory
import com.syrira.realgreen.core.content.adapter.FeedEventsHandler
import com.syrira.realgreen.core.content.adapter.FeedViewHolder
import com.syrira.realgreen.core.content.adapter.FeedViewMode
import com.syrira.realgreen.core.model.VideoItemRecordData
import com.syrira.realgreen.core.record.ItemRecord
import com.syrira.realgreen.core.util.analytics.feed.FeedImpressionEventsHandler
import com.syrira.realgreen.core.util.analytics.feed.ImpressionTracker
import com.syrira.realgreen.tool.realminteraction.getData
import java.util.Objects

class GroupedFeedV3Adapter(
    context: Activity,
    items: List<ItemRecord>,
    private val feedEventsHandler: FeedEventsHandler,
    feedImpressionEventsHandler: FeedImpressionEventsHandler,
    groupViewMode: FeedViewMode,
    impressionTracker: ImpressionTracker?
) : FeedV3Adapter(
    context,
    items,
    feedEventsHandler,
    feedImpressionEventsHandler,
    null,
    groupViewMode,
    impressionTracker
) {
    // Maps the synthetic view type of a grouped card to the item type it renders
    private val groupedItemsViewTypesLayouts = SparseArray<Int>()

    override fun onCreateActualViewHolder(parent: ViewGroup, viewType: Int): FeedViewHolder {
        // A view type that was never recorded, or any type outside horizontal mode, goes to the
        // parent adapter.
        val holder: FeedViewHolder = if (groupedItemsViewTypesLayouts[viewType] != null && groupViewMode == FeedViewMode.HORIZONTAL) {
            // itemCount is read when the holder is created. A lone card is stretched to full width
            // with wrap-content height, while several cards get the fixed groupedCardWidth by
            // groupedCardHeight so they sit side by side.
            val cardViewHolder = if (itemCount == 1) {
                CardViewHolderFactory.createSingleItemViewHolder(groupedItemsViewTypesLayouts[viewType], parent).also {
                    it.itemView.findViewById<ViewGroup>(R.id.card).layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                }
            } else {
                CardViewHolderFactory.createGroupedItemViewHolder(groupedItemsViewTypesLayouts[viewType], parent).also {
                    it.layoutMode = FeedViewMode.HORIZONTAL
                    it.itemView.findViewById<ViewGroup>(R.id.card).layoutParams = ViewGroup.LayoutParams(groupedCardWidth, groupedCardHeight)
                }
            }
            cardViewHolder
        } else {
            super.onCreateActualViewHolder(parent, viewType)
        }
        return holder
    }

    override fun getActualViewType(position: Int): Int {
        val item: Any? = items[position]

        val feedItem = item as ItemRecord
        // Video data is parsed only for VIDEO items, and only to exclude enhanced videos from
        // grouping.
        val videoItemRecordData = if (feedItem.itemType == ItemType.VIDEO.id) {
            feedItem.getData<VideoItemRecordData>(VideoItemRecordData::class.java)
        } else null
        return when {
            // Grouping needs horizontal mode, a non-null groupId, an item type other than the five
            // container or special types listed, and no enhanced video.
            groupViewMode == FeedViewMode.HORIZONTAL &&
                    feedItem.groupId != null &&
                    feedItem.itemType != ItemType.TEMPLATE.id &&
                    feedItem.itemType != ItemType.SURVEY.id &&
                    feedItem.itemType != ItemType.FEED_GROUP.id &&
                    feedItem.itemType != ItemType.DYNAMIC_FEED_GROUP.id &&
                    feedItem.itemType != ItemType.RECOMMENDED_TOPICS.id &&
                    (videoItemRecordData == null || !videoItemRecordData.isEnhanced)
            -> {
                // Objects.hash computes 31*(31*(31+h(a))+h(b))+h(c), so the same item type and
                // serverId always yield the same view type, and items with different serverIds
                // usually get separate types.
                val itemType = Objects.hash(ItemType.FEED_GROUP.id, feedItem.itemType, feedItem.serverId)
                // Only the first item type recorded for a view type is kept; later puts for the
                // same key are skipped.
                if (groupedItemsViewTypesLayouts[itemType] == null) {
                    groupedItemsViewTypesLayouts.put(itemType, feedItem.itemType)
                }
                itemType
            }
            else -> {
                //everything else
                super.getActualViewType(position)
            }
        }
    }
}
