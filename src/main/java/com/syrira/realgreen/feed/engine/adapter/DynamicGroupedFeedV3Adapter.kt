/*
 * Adapts the bi-directional feed adapter for a list with sticky date headers. In horizontal mode,
 * getActualViewType gives each groupable item its own hashed view type and records the item type
 * behind it. onCreateActualViewHolder reads that record to build a single or grouped card holder.
 * Header ids come from each item's time reduced to a month-and-date string, so items with equal
 * strings share one id. The top and bottom loader rows borrow the id of a neighbouring item.
 */
package com.syrira.realgreen.feed.engine.adapter

import android.app.Activity
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.brisavio.models.ItemType
import com.brisavio.utils.DateUtil
import com.syrira.realgreen.R
import com.syrira.realgreen.adapter.viewholder.CardViewHolderFactory
import com.syrira.realgreen.adapter.viewholder.timeline.groupedview.view.DateHeaderViewHolder
import com.syrira.realgreen.adapter.viewholder.timeline.groupedview.view.HorizontalDateHeaderViewHolder
import com.syrira.realgreen.adapter.viewholder.timeline.groupedview.view.VerticalDateHeaderViewHolder
import com.syrira.realgreen.core.content.adapter.CardViewHolder
import com.syrira.realgreen.core.content.adapter.FeedEventsHandler
import com.syrira.realgreen.core.content.adapter.FeedViewHolder
import com.syrira.realgreen.core.content.adapter.FeedViewMode
import com.syrira.realgreen.core.model.VideoItemRecordData
import com.syrira.realgreen.core.record.ItemRecord
import com.syrira.realgreen.core.type.GroupWidth
import com.syrira.realgreen.core.util.analytics.feed.FeedImpressionEventsHandler
import com.syrira.realgreen.core.util.analytics.feed.ImpressionTracker
import com.syrira.realgreen.databinding.HorizontalHeaderThcBinding
import com.syrira.realgreen.databinding.VerticalHeaderThcBinding
import com.syrira.realgreen.tool.realminteraction.getData
import com.syrira.thcrecyclerview.StickyRecyclerHeadersAdapter

import java.util.Objects

import kotlin.math.absoluteValue

import org.joda.time.DateTime

class DynamicGroupedFeedV3Adapter(
    context: Activity,
    items: List<ItemRecord>,
    private val feedEventsHandler: FeedEventsHandler,
    feedImpressionEventsHandler: FeedImpressionEventsHandler,
    groupViewMode: FeedViewMode,
    impressionTracker: ImpressionTracker?,
    private val focusedIndex: Int? = null,
    groupWidthType: GroupWidth,
) :
    BiDirectionalV3Adapter(
        context,
        items,
        feedEventsHandler,
        feedImpressionEventsHandler,
        null,
        groupViewMode,
        impressionTracker,
        groupWidthType
    ), StickyRecyclerHeadersAdapter<DateHeaderViewHolder>
{

    // Maps synthetic grouped view types to the item type they were built from
    private val groupedItemsViewTypesLayouts: SparseArray<Int> = SparseArray()
    /**
     * Resolved once on first access from the initial items, so focusedIndex must be a valid index
     * into them at that time.
     */
    private val focusId: String? by lazy { focusedIndex?.let {  items[it].serverId } }

    override fun onCreateActualViewHolder(parent: ViewGroup, viewType: Int): FeedViewHolder {
        val itemViewHolder: FeedViewHolder
        // Only view types that getActualViewType registered in the map take this branch, and only
        // in horizontal mode. Every other type is built by the parent adapter.
        if (groupedItemsViewTypesLayouts.get(viewType) != null && groupViewMode == FeedViewMode.HORIZONTAL) {

            // When the adapter reports exactly one item, that card is stretched to full width.
            // Otherwise each card gets the fixed grouped size.
            itemViewHolder = if (itemCount == 1) {
                val cardViewHolder =
                    CardViewHolderFactory.createSingleItemViewHolder(
                        groupedItemsViewTypesLayouts.get(viewType),
                        parent
                    )
                cardViewHolder.itemView.findViewById<ViewGroup>(R.id.card).layoutParams =
                    ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                cardViewHolder

            } else {
                val cardViewHolder =
                    CardViewHolderFactory.createGroupedItemViewHolder(
                        groupedItemsViewTypesLayouts.get(viewType),
                        parent
                    )
                // The layout mode is set only on grouped holders, not on the single-item holder.
                cardViewHolder.layoutMode = FeedViewMode.HORIZONTAL
                cardViewHolder.itemView.findViewById<ViewGroup>(R.id.card).layoutParams =
                    ViewGroup.LayoutParams(groupedCardWidth, groupedCardHeight)
                cardViewHolder
            }
        } else {
            itemViewHolder = super.onCreateActualViewHolder(parent, viewType)
        }
        // Every holder, grouped or not, gets the recycler view and a focus index.
        itemViewHolder.recyclerView = recyclerView
        // The focused item may have moved since creation, so look it up again by its id
        itemViewHolder.focusIndex = if (focusId != null && focusId != getItemIdByPosition(focusedIndex!!)){
           // When focusId is null, or the id at focusedIndex still matches, the original
           // focusedIndex is kept.
           getItemPositionOfId(focusId!!)
        }else {
            focusedIndex
        }
        return itemViewHolder
    }

    override fun getActualViewType(position: Int): Int {
        val currentItem = items[position]
        val currentType = currentItem.itemType
        val videoItemRecordData: VideoItemRecordData? =
            if (currentType == ItemType.VIDEO.id) currentItem.getData(VideoItemRecordData::class.java) else null
        // Items are grouped only in horizontal mode and only if they have a groupId. Templates,
        // surveys, feed groups, dynamic feed groups, recommended topics and enhanced videos are
        // excluded. Excluded items fall back to the parent's view type.
        val viewType: Int = if (groupViewMode == FeedViewMode.HORIZONTAL && currentItem.groupId != null &&
            currentItem.itemType != ItemType.TEMPLATE.id && currentItem.itemType != ItemType.SURVEY.id &&
            currentItem.itemType != ItemType.FEED_GROUP.id && currentItem.itemType != ItemType.DYNAMIC_FEED_GROUP.id &&
            currentType != ItemType.RECOMMENDED_TOPICS.id &&
            (videoItemRecordData == null || !videoItemRecordData.isEnhanced)
        ) {
            // The server id is part of the hash, so every grouped item gets a view type of its
            // own. Holders are therefore reused only for the same item, never between two items of
            // the same type.
            val groupItemType = Objects.hash(
                ItemType.DYNAMIC_FEED_GROUP.id,
                currentItem.itemType,
                currentItem.serverId
            )
            // The first mapping for a hash is kept, and later calls for the same position do not
            // overwrite it.
            if (groupedItemsViewTypesLayouts.get(groupItemType) == null) groupedItemsViewTypesLayouts.put(
                groupItemType,
                currentItem.itemType
            )
            groupItemType
        } else super.getActualViewType(position)
        return viewType
    }

   override fun getHeaderId(position: Int):Long{
        val newPosition = when {
            // The top loader row borrows the header id of the first item.
            isLoadingTop && position == 0 -> 0
            // The bottom loader row takes the id of the row above it, so it joins the last date
            // group.
            isLoadingBottom && position == itemCount - 1 -> toSuperPosition(position - 1)
            else -> toSuperPosition(position)
        }
        // The index is clamped only from above. With an empty items list it becomes -1, and the
        // lookup throws.
        val realPosition = if (newPosition >= items.size) (items.size - 1) else newPosition
        // Two items whose times give the same month-and-date string get the same id and sit under
        // one header. The hash is widened to Long before taking its absolute value, so
        // Int.MIN_VALUE still yields a positive id.
        return DateUtil.getMonthAndDate(DateTime(items[realPosition].time)).hashCode()
            .toLong().absoluteValue
    }

    override fun onCreateHeaderViewHolder(parent: ViewGroup): DateHeaderViewHolder {
        // The layout follows the view mode. The cast assumes each layout generates the matching
        // binding class, and a mismatch throws ClassCastException.
        return if (groupViewMode == FeedViewMode.HORIZONTAL) {
            val binding = DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(parent.context),
                R.layout.horizontal_header_thc,
                parent,
                false
            ).let { it as HorizontalHeaderThcBinding }
            HorizontalDateHeaderViewHolder(binding)
        } else {
            val binding = DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(parent.context),
                R.layout.vertical_header_thc,
                parent,
                false
            ).let { it as VerticalHeaderThcBinding }
            VerticalDateHeaderViewHolder(binding)
        }
    }

    override fun onBindHeaderViewHolder(holder: DateHeaderViewHolder, position: Int) {
        // coerceIn keeps loader-row positions inside items. A mapped -1 reads item 0, and a mapped
        // items.size reads the last item. An empty list throws, because the range 0..-1 is
        // invalid.
        val time = items[toSuperPosition(position).coerceIn(0, items.size - 1)].time
        holder.bind(time)
    }
}
