/*
 * Adapts a list of feed item records for a RecyclerView, with an optional header view and a
 * loading footer. getActualViewType maps each item to a view type: template, survey and group
 * items use a hash of their stored data, and that data is cached in SparseArrays keyed by the
 * type. onCreateActualViewHolder then reads those caches to build the matching holder, and sizes
 * cards from the dimensions worked out once in init. At bind time each holder gets a detached
 * Realm copy of its item, plus the RecyclerView this adapter is attached to. LoaderFooterManager
 * drives pagination by swapping a loader view in and out as the footer.
 */
package com.syrira.realgreen.feed.engine.adapter

import android.app.Activity
import android.content.Context
import android.util.DisplayMetrics
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.recyclerview.widget.RecyclerView

import com.brisavio.models.ItemType
import com.syrira.realgreen.R
import com.syrira.realgreen.adapter.viewholder.CardViewHolderFactory
import com.syrira.realgreen.adapter.viewholder.timeline.TemplateItemListener
import com.syrira.realgreen.adapter.viewholder.timeline.TemplateViewHandler
import com.syrira.realgreen.adapter.viewholder.timeline.TemplateViewHolder
import com.syrira.realgreen.adapter.viewholder.timeline.groupedview.view.DynamicGroupedItemViewHolder
import com.syrira.realgreen.adapter.viewholder.timeline.groupedview.view.GroupedItemViewHolder
import com.syrira.realgreen.core.adapter.EnhancedVideoStateManager
import com.syrira.realgreen.core.adapter.LoaderViewHolder
import com.syrira.realgreen.core.adapter.PaginationListener
import com.syrira.realgreen.core.adapter.onScrollListener
import com.syrira.realgreen.core.content.adapter.FeedBindableViewHolder
import com.syrira.realgreen.core.content.adapter.FeedEventsHandler
import com.syrira.realgreen.core.content.adapter.FeedViewHolder
import com.syrira.realgreen.core.content.adapter.FeedViewMode
import com.syrira.realgreen.core.content.video.VideoViewHolder
import com.syrira.realgreen.core.record.ItemRecord
import com.syrira.realgreen.core.tool.L
import com.syrira.realgreen.core.tool.listadapter.HeaderFooterListAdapter
import com.syrira.realgreen.core.type.GroupWidth
import com.syrira.realgreen.core.util.analytics.feed.FeedImpressionEventsHandler
import com.syrira.realgreen.core.util.analytics.feed.ImpressionTracker
import com.syrira.realgreen.database.model.feed.DynamicGroupItemRecordData
import com.syrira.realgreen.database.model.feed.GroupItemRecordData
import com.syrira.realgreen.database.record.ContentRecordData
import com.syrira.realgreen.model.SurveyAnswer
import com.syrira.realgreen.tool.realminteraction.getData

import io.realm.Realm

open class FeedV3Adapter(
    val context: Activity,
    items: List<ItemRecord>,
    private val feedEventsHandler: FeedEventsHandler,
    val feedImpressionEventsHandler: FeedImpressionEventsHandler,
    feedHeaderView: View?,
    val groupViewMode: FeedViewMode,
    val impressionTracker: ImpressionTracker?,
    val groupCardWidthType: GroupWidth = GroupWidth.NORMAL
) :
    HeaderFooterListAdapter<ItemRecord, FeedViewHolder>(items, groupViewMode) {
    /**
     * Shares this adapter so it can set and clear the footer while a page loads.
     */
    val loaderFooterManager: LoaderFooterManager = LoaderFooterManager(this)
    /**
     * Receives the state of each video item as getActualViewType sees it.
     */
    private val enhancedVideoStateManager: EnhancedVideoStateManager = EnhancedVideoStateManager()

    /**
     * Maps a view type, the hash of the item's ContentRecordData, to that data. Filled only by
     * getActualViewType and never cleared here, so the first record stored under a given hash is
     * the one kept.
     */
    private val templateViewTypesLayouts = SparseArray<ContentRecordData>()

    /**
     * Same idea for grouped items, keyed by the GroupItemRecordData hash. The stored record also
     * holds the group's last scrolled index.
     */
    private val groupContainerViewTypesLayouts = SparseArray<GroupItemRecordData>()

    /**
     * For dynamic groups the key is the hash of groupId, not of the whole record, so every item
     * with the same groupId shares one cached record.
     */
    private val dynamicGroupContainerViewTypesLayouts = SparseArray<DynamicGroupItemRecordData>()

    var socketHolder: SocketHolder? = null
    var templateItemListener: TemplateItemListener? = null

    var groupedCardWidth: Int = 0
    var groupedCardHeight: Int = 0

    init {
        // Hands the optional header to the base adapter before any binding can take place.
        header = feedHeaderView
        val displayMetrics = DisplayMetrics()
        (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager)
            .defaultDisplay.getMetrics(displayMetrics)
        // Card size is fixed once per adapter from the display width. For example, on a
        // 1080-pixel-wide display, NARROW gives 540 minus spacing_ml, and any other width type
        // gives 1080 minus spacing_xl.
        if (groupCardWidthType == GroupWidth.NARROW) {
            groupedCardWidth =
                (displayMetrics.widthPixels / 2) - context.resources.getDimensionPixelOffset(R.dimen.spacing_ml)
            groupedCardHeight =
                context.resources.getDimensionPixelSize(R.dimen.tofu_size_grouped_narrow_card_height)
        } else {
            groupedCardWidth =
                displayMetrics.widthPixels - context.resources.getDimensionPixelOffset(R.dimen.spacing_xl)
            groupedCardHeight =
                context.resources.getDimensionPixelSize(R.dimen.tofu_size_grouped_card_height_tall)
        }
    }

    var groupViewPosition: Int? = null


    /**
     * Expects getActualViewType to have run for this viewType first, because the template and
     * group branches can only match a type already cached there. The caches are checked in order:
     * template, group, then dynamic group. A type found in none of them is treated as a plain
     * itemType and goes to CardViewHolderFactory.
     */
    override fun onCreateActualViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): FeedViewHolder {
        val holder: FeedViewHolder = when {
            templateViewTypesLayouts.get(viewType) != null -> {
                val templateRecordData: ContentRecordData =
                    templateViewTypesLayouts.get(viewType)
                // shouldTakeLiteVersion asks for the lite layout only in horizontal mode with more
                // than one item.
                TemplateViewHandler.createFeedItemView(
                    parent,
                    templateRecordData.body,
                    shouldTakeLiteVersion()
                ).apply {
                    if (groupViewMode == FeedViewMode.HORIZONTAL) {
                        val card = itemView.findViewById<ViewGroup>(R.id.card)
                        // The fixed grouped size is the default. It stays in place when itemCount
                        // is 0, and is replaced only when exactly one item is present.
                        var layoutParams: ViewGroup.LayoutParams =
                            ViewGroup.LayoutParams(groupedCardWidth, groupedCardHeight)
                        if (itemCount > 1) {
                            layoutMode = groupViewMode
                        } else if (itemCount == 1) {
                            // With a single item in horizontal mode, NARROW keeps the fixed card
                            // size, while other width types let the card fill the row width and
                            // wrap its height.
                            layoutParams = when (groupCardWidthType) {
                                GroupWidth.NARROW -> {
                                    ViewGroup.LayoutParams(groupedCardWidth, groupedCardHeight)
                                }
                                else -> {
                                    ViewGroup.LayoutParams(
                                        ViewGroup.LayoutParams.MATCH_PARENT,
                                        ViewGroup.LayoutParams.WRAP_CONTENT
                                    )
                                }
                            }

                        }
                        card.layoutParams = layoutParams
                    } else {
                        // Outside horizontal mode, only NARROW changes the card: it takes the full
                        // width and the fixed narrow height.
                        when (groupCardWidthType) {
                            GroupWidth.NARROW -> {
                                val card = itemView.findViewById<ViewGroup>(R.id.card)
                                card.layoutParams =
                                    ViewGroup.LayoutParams(
                                        ViewGroup.LayoutParams.MATCH_PARENT,
                                        groupedCardHeight
                                    )
                            }
                            else -> {
                            }
                        }
                    }
                    groupWidthType = groupCardWidthType
                }
            }
            groupContainerViewTypesLayouts.get(viewType) != null -> {
                val orderedGroupedTemplateData: GroupItemRecordData =
                    groupContainerViewTypesLayouts.get(viewType)

                GroupedItemViewHolder.createViewHolder(parent, orderedGroupedTemplateData)
                    .apply {
                        // Writes the scrolled index back into the cached record for this viewType,
                        // so holders created later for the same type start from that record's
                        // selectedPosition.
                        onGroupScrolledListener = (object : OnGroupScrolledListener {
                            override fun onScrolled(itemIndex: Int) {
                                groupContainerViewTypesLayouts[viewType].selectedPosition = (
                                    itemIndex
                                )
                            }
                        })
                    }

            }
            dynamicGroupContainerViewTypesLayouts.get(viewType) != null -> {
                val orderedGroupedTemplateData: DynamicGroupItemRecordData =
                    dynamicGroupContainerViewTypesLayouts.get(viewType)

                DynamicGroupedItemViewHolder.createViewHolder(parent, orderedGroupedTemplateData)
                    .apply {
                        onGroupScrolledListener = (object : OnGroupScrolledListener {
                            override fun onScrolled(itemIndex: Int) {
                                dynamicGroupContainerViewTypesLayouts[viewType].selectedPosition = itemIndex
                            }
                        })
                    }
            }
            else -> CardViewHolderFactory.createSingleItemViewHolder(
                viewType,
                parent
            )
        }
        // Holders keep a reference to the current RecyclerView. This is null if the adapter is not
        // attached.
        holder.recyclerView = this.recyclerView
        // Applies the narrow vertical card size to every holder kind, not just templates, and
        // needs an R.id.card view in each layout. Template holders already got this size above, so
        // for them it is set a second time.
        if (groupCardWidthType == GroupWidth.NARROW && itemCount > 0) {
            if (groupViewMode != FeedViewMode.HORIZONTAL) {
                val card = holder.itemView.findViewById<ViewGroup>(R.id.card)
                card.layoutParams =
                    ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        groupedCardHeight
                    )
            }
        }
        return holder
    }

    /**
     * Turns serverId's hash into the stable id, so two different serverIds with the same hash
     * would get the same id.
     */
    override fun getActualItemId(position: Int): Long {
        return items[position].serverId.hashCode().toLong()
    }

    // Template and group items use their data's hash as view type and remember the data,
    // so onCreateActualViewHolder can build the matching layout.
    override fun getActualViewType(position: Int): Int {
        var id: Int
        val item = items[position]
        // Template and survey items share one cache, keyed by the hash of their ContentRecordData.
        if (item.itemType == ItemType.TEMPLATE.id
            || item.itemType == ItemType.SURVEY.id
        ) {
            val record = item.getData(ContentRecordData::class.java)!!
            id = record.hashCode()
            if (templateViewTypesLayouts.get(id) == null) {
                templateViewTypesLayouts.put(id, record)
            }
        } else if (item.itemType == ItemType.FEED_GROUP.id) {
            val groupRecord = item.getData(GroupItemRecordData::class.java)!!
            id = groupRecord.hashCode()
            if (groupContainerViewTypesLayouts.get(id) == null) {
                groupContainerViewTypesLayouts.put(id, groupRecord)
            }
        } else if (item.itemType == ItemType.DYNAMIC_FEED_GROUP.id) {
            val groupRecord = item.getData(DynamicGroupItemRecordData::class.java)!!
            id = groupRecord.groupId.hashCode()
            if (dynamicGroupContainerViewTypesLayouts.get(id) == null) {
                dynamicGroupContainerViewTypesLayouts.put(id, groupRecord)
            }
        } else {
            // For any other type, the raw itemType is the view type. Video items also pass their
            // state to enhancedVideoStateManager each time their type is asked for.
            id = item.itemType
            if (items[position].itemType == ItemType.VIDEO.id) {
                enhancedVideoStateManager.saveStateFrom(items[position])
            }
        }
        return id
    }

    /**
     * position counts the header, so toSuperPosition converts it to an index into items. Each bind
     * opens the default Realm, copies the item out of it, and closes the Realm through use, so the
     * holder gets an unmanaged copy. Video and template holders are matched before the general
     * FeedBindableViewHolder branch, so they get their extra setup first.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is VideoViewHolder -> {
                holder.recyclerView = this.recyclerView
                holder.groupViewPosition = groupViewPosition

                holder.bind(
                    Realm.getDefaultInstance().use { realm ->
                        realm.copyFromRealm(items[toSuperPosition(position)])
                    },
                    context,
                    feedEventsHandler,
                    feedImpressionEventsHandler,
                    toSuperPosition(position)
                )
            }

            is TemplateViewHolder -> {
                holder.recyclerView = this.recyclerView
                holder.groupViewPosition = groupViewPosition

                // The wrapper reads this adapter's templateItemListener only when an event fires.
                // A listener set after binding still gets events, and while it is null, events are
                // dropped.
                holder.templateItemListener = (object : TemplateItemListener {
                    override fun onSubmitSurveyAnswers(
                        surveyAnswer: SurveyAnswer,
                        onSubmitFailed: () -> Unit,
                        onSubmitSuccess: () -> Unit
                    ) {
                        templateItemListener?.onSubmitSurveyAnswers(
                            surveyAnswer,
                            onSubmitFailed,
                            onSubmitSuccess
                        )
                    }

                    override fun onRefreshClickListener(feedId: String) {
                        templateItemListener?.onRefreshClickListener(feedId)
                    }
                })


                holder.bind(
                    Realm.getDefaultInstance().use { realm ->
                        realm.copyFromRealm(items[toSuperPosition(position)])
                    },
                    context,
                    feedEventsHandler,
                    feedImpressionEventsHandler,
                    toSuperPosition(position)
                )
            }

            is FeedBindableViewHolder -> {
                holder.recyclerView = this.recyclerView
                holder.groupViewPosition = groupViewPosition
                holder.bind(
                    Realm.getDefaultInstance().use { realm ->
                        realm.copyFromRealm(items[toSuperPosition(position)])
                    },
                    context,
                    feedEventsHandler,
                    feedImpressionEventsHandler,
                    toSuperPosition(position)
                )
            }

            else -> {
                // Holders not matched above are left to the base adapter.
                super.onBindViewHolder(holder, position)
            }
        }

    }

    /**
     * Set on attach and cleared on detach. Holders read it when they are created and bound.
     */
    internal var recyclerView: RecyclerView? = null

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)

        this.recyclerView = recyclerView

        // A fresh scroll listener is added on each attach, and the impression tracker, if one is
        // present, starts watching this RecyclerView.
        recyclerView.addOnScrollListener(onScrollListener())
        this.impressionTracker?.trackRecyclerView(recyclerView)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)

        // Removes every scroll listener on the RecyclerView, including any not added by this
        // adapter.
        recyclerView.clearOnScrollListeners()

        this.recyclerView = null
    }

    /**
     * Returns 0 for an empty list, otherwise the sortIndex of the last item as the list currently
     * orders it.
     */
    fun getLastSortIndex(): Int {
        return if (!items.isEmpty()
        ) items.last().sortIndex
        else
            0
    }

    /**
     * Returns the matching index plus one, not the raw index into items, and -1 when no item has
     * this serverId. Read by index, as the feed's offline wrapper does not iterate.
     */
    fun getItemPositionOfId(id: String): Int {
        // A linear scan, so if two items share a serverId, the first one wins.
        for (index in items.indices) {
            if (items[index].serverId == id)
                return index + 1
        }
        return -1
    }

    /**
     * Indexes items directly, with no header offset. An out-of-range position is logged and
     * returns null rather than throwing.
     */
    fun getItemIdByPosition(pos: Int): String? {
        var result: String? = null
        try {
            result = items[pos].serverId
        } catch (e: Exception) {
            L.e(e.message, e)
        }
        return result
    }

    /**
     * itemCount here is this adapter's count as reported at the time the holder is created.
     */
    private fun shouldTakeLiteVersion() = groupViewMode == FeedViewMode.HORIZONTAL &&
            itemCount > 1

    /**
     * Reports which item a group's inner list has scrolled to.
     */
    interface OnGroupScrolledListener {
        fun onScrolled(itemIndex: Int)
    }

    /**
     * Tracks one loading state through a flag and shows it as the adapter's footer. Callers pair
     * showLoading with loadingFinished, and poll isLoading to avoid starting a second load.
     */
    class LoaderFooterManager(val adapter: FeedV3Adapter) : PaginationListener {
        private var isLoading = false

        override fun isLoading(): Boolean {
            return isLoading
        }

        override fun loadingFinished() {
            isLoading = false

            // Dropping the footer removes the loader view from the list.
            adapter.footer = null
        }

        override fun showLoading() {
            // Builds a new loader view each time, with no parent, so calling it twice replaces the
            // footer rather than reusing it.
            adapter.footer = (
                LoaderViewHolder.create(
                    LayoutInflater.from(adapter.context),
                    null
                ).itemView
            )
            isLoading = true
        }
    }
}
