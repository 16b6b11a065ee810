/*
 * Shows a grouped timeline record as a card holding a horizontal, snapping, two-way paged list of
 * its items, and acts as the MVP view of the presenter that loads those items. onInit reads the
 * record's DynamicGroupItemRecordData, fills the header, attaches the presenter and installs the
 * snap helper, scroll listener and pagination hooks before applying decorations. The presenter
 * then calls back into setListData, the load-finish, scroll and message methods. setListData
 * builds the DynamicGroupedFeedV3Adapter only when a rebuild is needed, and scrolls when the
 * focused item id changes. One impression tracker is shared by the holder and the adapter, and
 * onOutOfView and onInView pause and resume it.
 */
package com.syrira.realgreen.adapter.viewholder.timeline.groupedview.view

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.brisavio.models.items.DynamicGroupedItem
import com.syrira.realgreen.R
import com.syrira.realgreen.adapter.viewholder.timeline.TemplateItemListener
import com.syrira.realgreen.adapter.viewholder.timeline.dynamicgroupedview.presenter.DynamicGroupedViewPresenter
import com.syrira.realgreen.adapter.viewholder.timeline.dynamicgroupedview.view.DynamicGroupedItemFragment
import com.syrira.realgreen.adapter.viewholder.timeline.dynamicgroupedview.view.DynamicGroupedItemMvpView
import com.syrira.realgreen.core.base.showMessage
import com.syrira.realgreen.core.content.adapter.FeedEventsHandler
import com.syrira.realgreen.core.content.adapter.FeedViewHolder
import com.syrira.realgreen.core.content.adapter.FeedViewMode
import com.syrira.realgreen.core.content.adapter.ViewStateListener
import com.syrira.realgreen.core.navigation.NavigationProvider
import com.syrira.realgreen.core.record.ItemRecord
import com.syrira.realgreen.core.tool.L
import com.syrira.realgreen.core.type.GroupWidth
import com.syrira.realgreen.core.util.analytics.AnalyticsCore
import com.syrira.realgreen.core.util.analytics.feed.FeedImpressionEventsHandler
import com.syrira.realgreen.core.util.analytics.feed.ImpressionActionEvent
import com.syrira.realgreen.core.util.analytics.feed.ImpressionTracker
import com.syrira.realgreen.core.util.analytics.feed.ImpressionTrackerImpl
import com.syrira.realgreen.core.util.data.IOfflineWrapper
import com.syrira.realgreen.database.model.feed.DynamicGroupItemRecordData
import com.syrira.realgreen.databinding.CardGroupBinding
import com.syrira.realgreen.feed.engine.adapter.DynamicGroupedFeedV3Adapter
import com.syrira.realgreen.feed.engine.adapter.FeedV3Adapter
import com.syrira.realgreen.feed.tooltip.common.TooltipTag
import com.syrira.realgreen.model.SurveyAnswer
import com.syrira.realgreen.tool.realminteraction.getData
import com.syrira.realgreen.tool.realminteraction.setData
import com.takusemba.multisnaprecyclerview.SnapGravity

class DynamicGroupedItemViewHolder(itemView: View) : FeedViewHolder(itemView, null), DynamicGroupedItemMvpView,
    ViewStateListener {

    companion object {

        /**
         * Inflates card_group through data binding without attaching it to the parent, and wraps
         * its root; the binding is read back from the view by the binding field initializer.
         */
        fun createViewHolder(
            viewGroup: ViewGroup,
            dynamicGroupItemRecordData: DynamicGroupItemRecordData
        ): DynamicGroupedItemViewHolder {
            val inflator = LayoutInflater.from(viewGroup.context)
            val binding = DataBindingUtil.inflate<CardGroupBinding>(inflator, R.layout.card_group, viewGroup, false)
            return DynamicGroupedItemViewHolder(binding.root)
        }
    }

    var onGroupScrolledListener: FeedV3Adapter.OnGroupScrolledListener? = null
    /**
     * Every assignment, false included, also calls handleWebsocket to show or hide the new-items
     * container; the see-what's-new click later reads the stored value to pick between a full
     * refresh and loading new items.
     */
    var focusIdChanged: Boolean = false
        set(value) {
            field = value
            handleWebsocket(value)
        }

    /**
     * getBinding finds a binding only when the view was inflated through DataBindingUtil, as
     * createViewHolder does; every use below goes through this nullable field.
     */
    private val binding: CardGroupBinding? = DataBindingUtil.getBinding(itemView)

    /**
     * Built on first access, which is tryAttachView in onInit, so it takes the groupId and
     * serverId of the record bound at that moment and keeps them for the holder's lifetime; a
     * missing group data gives an empty groupId.
     */
    internal val presenter by lazy { DynamicGroupedViewPresenter(groupedItemData?.groupId ?: "", groupItemId = itemRecord.serverId) }

    /**
     * Holds the last focused item id rather than an index; setListData compares against it so the
     * list scrolls only when the focused id changes.
     */
    private var groupFocusedIndex: String? = null
    private var activity: Activity? = null
    private var feedEventsHandler: FeedEventsHandler? = null
    private var groupedItemData: DynamicGroupItemRecordData? = null

    private var dynamicGroupedAdapter: DynamicGroupedFeedV3Adapter? = null

    /**
     * The same tracker is handed to the adapter in setListData and receives its tap events, so
     * impressions from the card and its items go to one place.
     */
    private var impressionTracker: ImpressionTracker = ImpressionTrackerImpl.createFeedInstance()

    override fun onBind(
        item: ItemRecord,
        activity: Activity,
        feedEventsHandler: FeedEventsHandler,
        feedImpressionEventsHandler: FeedImpressionEventsHandler,
        position: Int
    ) {
        // Binding always passes navigationAwayAllowed as true.
        init(activity, item, true, feedEventsHandler, feedImpressionEventsHandler, position)
    }

    override fun onRecycle() {
        // The tooltip tag that onInit may have assigned is cleared before recycling, so the view,
        // once rebound to another group, carries no tag from this one.
        if (binding?.layout?.tag is TooltipTag) {
            binding.layout.tag = null
        }
        super.onRecycle()
    }

    override fun onInit(
        activity: Activity,
        itemRecord: ItemRecord,
        navigationAwayAllowed: Boolean,
        feedEventsHandler: FeedEventsHandler,
        feedImpressionEventsHandler: FeedImpressionEventsHandler?,
        position: Int
    ) {
        // These are stored first because observeImpressionTracker reads this.activity, and the
        // scroll listener and setListData read both fields later.
        this.activity = activity
        this.feedEventsHandler = feedEventsHandler

        observeImpressionTracker()

        // Read before the presenter is first touched at tryAttachView, so the lazy presenter gets
        // this record's groupId.
        this.groupedItemData = getData(itemRecord, DynamicGroupItemRecordData::class.java)
        binding?.let { binding ->
            if (groupedItemData?.groupId == TooltipTag.HomeJourneyGroup.contentId) {
                L.d("TOOLTIP", "Binding HomeJourney in ${DynamicGroupedItemViewHolder::class.simpleName} (record ->> contentId=${itemRecord.contentId}")
                TooltipTag.HomeJourneyGroup.assignToView(binding.layout)
            }
            binding.groupTitle.text = groupedItemData?.groupTitle
            binding.groupSubtitle.text = groupedItemData?.groupSubtitle

            presenter.tryAttachView(this)

            // PagerSnapHelper.attachToRecyclerView throws when a fling listener is already set, so
            // the snap helper and scroll listener go in only once per view. The listener reads
            // the activity, record and handler of the current bind from the holder.
            if (binding.itemViewPager.onFlingListener == null) {
                PagerSnapHelper().attachToRecyclerView(binding.itemViewPager)
                binding.itemViewPager.clearOnScrollListeners()
                binding.itemViewPager.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)
                        // Only the DRAGGING state triggers onGroupedScrolled, so the handler hears
                        // of a drag once as it starts, while the selected position is saved on
                        // every state change.
                        val currentState = RecyclerViewState.forNewState(newState)
                        val currentActivity = this@DynamicGroupedItemViewHolder.activity
                        val currentRecord = this@DynamicGroupedItemViewHolder.itemRecord
                        // When the activity is destroyed or finishing, the record is left
                        // unchanged and the handler isn't called.
                        if (currentActivity != null && !(currentActivity.isDestroyed || currentActivity.isFinishing)) {
                            // store the first visible position as the group's focus index
                            currentRecord.setData(getData(currentRecord, DynamicGroupItemRecordData::class.java)?.also {
                                // findFirstVisibleItemPosition returns -1 when nothing is laid
                                // out, so it is clamped to 0. The record's data is written back
                                // with the new position inside.
                                it.selectedPosition = (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition().coerceAtLeast(0)
                            })
                            when (currentState) {
                                RecyclerViewState.DRAGGING -> {
                                    this@DynamicGroupedItemViewHolder.feedEventsHandler?.onGroupedScrolled(currentRecord)
                                }
                                else -> {
                                }
                            }
                        }
                    }
                })
            }

            // Top and bottom loads follow the group's previous and next page links, and neither
            // starts while one is in flight at that end. The loading flags set here are cleared in
            // onLoadTopFinish and onLoadBottomFinish.
            binding.itemViewPager.enableBiDirectionalPagination(1,
                { dynamicGroupedAdapter?.isLoadingTop == true },
                { dynamicGroupedAdapter?.isEndOfTop == true }, {
                    dynamicGroupedAdapter?.isLoadingTop = true
                    presenter.getPrevPage()
                },
                { dynamicGroupedAdapter?.isLoadingBottom == true },
                { dynamicGroupedAdapter?.isEndOfBottom == true }, {
                    dynamicGroupedAdapter?.isLoadingBottom = true
                    presenter.getNextPage()
                })

            // Counts the items of whatever adapter the pager holds at bind time; the click
            // listener is attached only with two or more items, and the visibility chosen here is
            // then overridden by applyGroupDecoration.
            if (binding.itemViewPager.adapter?.itemCount!! > 1) {
                initSeeAllBtn(activity, binding)
            } else {
                binding.seeAllButton.visibility = View.GONE
            }

            // The tracker follows this pager, whose items it pauses and resumes with onOutOfView
            // and onInView.
            impressionTracker.trackRecyclerView(binding.itemViewPager)
            initSeeWhatsNew()
        }

        // Runs after the header and see-all setup, so its visibility choices are the ones that
        // last.
        applyGroupDecoration()
    }

    private fun observeImpressionTracker() {
        // The lifecycle owner is the first fragment of the activity's support fragment manager;
        // the observer is added only when that fragment has a view, since its view lifecycle owner
        // exists only then.
        val lifecycleOwner = (this.activity as? FragmentActivity)?.supportFragmentManager?.fragments?.firstOrNull()
        if (lifecycleOwner?.view != null) {
            lifecycleOwner.viewLifecycleOwner.lifecycle.addObserver(impressionTracker)
        }
    }

    /**
     * The details page gets the title and subtitle only when the card's decorations include them,
     * and its date tag follows groupDetailsPageDecorations rather than the card's own
     * groupDecorations.
     */
    private fun initSeeAllBtn(activity: Activity, binding: CardGroupBinding) {
        binding.seeAllButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                (activity as NavigationProvider).navigationController.goToNextFragment(
                    DynamicGroupedItemFragment.makeInstance(
                        groupId = groupedItemData?.groupId ?: "",
                        groupTitle = getGroupTitle(),
                        groupSubtitle = getGroupSubTitle(),
                        containerId = itemRecord.serverId,
                        showDateTag = groupedItemData?.groupDetailsPageDecorations?.contains(GroupDecoration.PUBLISH_DATE.name) ?: false
                    ),
                    true,
                    false
                )
                // groupWidth is compared as the enum's name string: a NARROW group logs
                // SuggestedPrograms_SeeAll, and every other width, null included, logs
                // Timeline_SeeAll.
                val routing = if (groupedItemData?.groupWidth == GroupWidth.NARROW.name) {
                    "SuggestedPrograms_SeeAll"
                } else {
                    "Timeline_SeeAll"
                }
                // analytics

                AnalyticsCore.pageView(routing).siteSectionAndContentType("Timeline").customParam("rg.group_Id", groupedItemData?.groupId)

            }
        })
    }

    private fun initSeeWhatsNew() {
        binding?.newItemContainer?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // After a focus change the whole group is refreshed through the presenter;
                // otherwise new items are requested with the default argument of
                // loadNewItemsForScrollPostion. In both cases the container is then hidden.
                if (focusIdChanged == true) {
                    presenter.refreshTHC()
                } else {
                    loadNewItemsForScrollPostion()
                }
                binding.newItemContainer.visibility = View.GONE
            }
        })
    }

    override fun setListData(
        wrapper: IOfflineWrapper<ItemRecord>,
        focusedIndex: Int,
        focusedItemId: String?,
        shouldRecreate: Boolean,
        groupItem: DynamicGroupedItem?
    ) {

        // The adapter is rebuilt when shouldRecreateAdapter reports the pager's adapter doesn't
        // fit the wrapper, or the caller forces it; a rebuild also needs the activity and handler
        // set in onInit, or nothing is built.
        val recreateAdapter = shouldRecreateAdapter(binding?.itemViewPager?.adapter, wrapper) || shouldRecreate
        if (recreateAdapter) {
            val groupWidth = GroupWidth.fromString(groupItem?.groupWidth)
            activity?.let {
                feedEventsHandler?.let { feedEventsHandler ->

                    dynamicGroupedAdapter = DynamicGroupedFeedV3Adapter(
                        it,
                        wrapper,
                        feedEventsHandler,
                        object : FeedImpressionEventsHandler {
                            // Tap impressions from the items go to the same tracker the holder
                            // observes.
                            override fun handleImpressionTapEvent(impressionActionEvent: ImpressionActionEvent) {
                                impressionTracker.onImpressionActionEvent(impressionActionEvent)
                            }
                        },
                        FeedViewMode.HORIZONTAL,
                        impressionTracker,
                        focusedIndex, groupWidthType = groupWidth
                    ).apply {
                        // Takes the holder's adapter position at the time the adapter is built.
                        groupViewPosition = adapterPosition
                        // Survey submissions and refresh taps inside the items are routed to this
                        // group's presenter.
                        templateItemListener = (object : TemplateItemListener {
                            override fun onSubmitSurveyAnswers(
                                answer: SurveyAnswer,
                                onSubmitFailed: () -> Unit,
                                onSubmitSuccess: () -> Unit
                            ) {
                                presenter.submitSurveyAnswers(answer, onSubmitFailed, onSubmitSuccess)
                            }

                            override fun onRefreshClickListener(feedId: String) {
                                presenter.updateMcqItem(feedId)
                            }
                        })
                    }
                    binding?.itemViewPager?.let { recyclerView ->
                        recyclerView.layoutManager = LinearLayoutManager(it, RecyclerView.HORIZONTAL, false)
                        // All old decorations are removed first so repeated rebuilds don't stack
                        // spacing, then spacing_m and spacing_xs spacing is added.
                        while (recyclerView.itemDecorationCount > 0) {
                            recyclerView.removeItemDecorationAt(0)
                        }
                        recyclerView.addItemDecoration(
                            GroupedItemDecoration(
                                it.resources.getDimensionPixelSize(R.dimen.spacing_m),
                                it.resources.getDimensionPixelSize(R.dimen.spacing_xs)
                            )
                        )
                        // The date decoration is added only when the card's decorations include
                        // PUBLISH_DATE.
                        if (shouldShowDateTag()) {
                            recyclerView.addTHCDateDecoration(dynamicGroupedAdapter)
                        }

                        recyclerView.adapter = dynamicGroupedAdapter
                        // Item offsets are recomputed for the new decorations and adapter.
                        recyclerView.invalidateItemDecorations()
                    }

                    // NARROW groups swap the pager's fling listener for a NarrowCardSnapHelper
                    // with START gravity, clearing it first for the same reason given in onInit;
                    // the type check keeps it from being reattached on every rebuild.
                    if (groupWidth == GroupWidth.NARROW && binding?.itemViewPager?.onFlingListener !is NarrowCardSnapHelper) {
                        binding?.itemViewPager?.onFlingListener = null
                        NarrowCardSnapHelper(SnapGravity.START, 2).attachToRecyclerView(binding?.itemViewPager)
                    }
                }
            }
        }

        // Scrolls only when the focused id differs: id "b" after "a" scrolls to focusedIndex with
        // a spacing_12dp offset, and a repeat of "b" does not scroll even if its index has moved.
        if (focusedItemId != groupFocusedIndex) {
            groupFocusedIndex = focusedItemId
            val layoutManager = binding?.itemViewPager?.layoutManager as LinearLayoutManager
            layoutManager.scrollToPositionWithOffset(focusedIndex, activity!!.resources.getDimensionPixelSize(R.dimen.spacing_12dp))
        }
    }

    /**
     * The loading flag is always cleared so the next top load can start; the end flag is only ever
     * set here, so once the top end is reached this adapter stops asking for previous pages.
     */
    override fun onLoadTopFinish(endOfTop: Boolean) {
        dynamicGroupedAdapter?.isLoadingTop = false
        if (endOfTop) {
            dynamicGroupedAdapter?.isEndOfTop = true
        }
    }

    /**
     * Same as onLoadTopFinish for the bottom end and next pages.
     */
    override fun onLoadBottomFinish(endOfBottom: Boolean) {
        dynamicGroupedAdapter?.isLoadingBottom = false
        if (endOfBottom) {
            dynamicGroupedAdapter?.isEndOfBottom = true
        }
    }

    override fun showUpdatedSnackbar() {
        activity?.showMessage(R.string.updated, false)
    }

    override fun showErrorMessage() {
        activity?.showMessage(R.string.something_went_wrong, false)
    }


    /**
     * Positions of zero or less are ignored; others scroll with the same spacing_12dp offset that
     * setListData uses.
     */
    override fun scrollToPosition(position: Int) {
        if (position > 0) {
            (binding?.itemViewPager?.layoutManager as? LinearLayoutManager)
                ?.scrollToPositionWithOffset(
                    position,
                    activity!!.resources.getDimensionPixelSize(R.dimen.spacing_12dp)
                )
        }
    }

    /**
     * Takes position as an offset from the first visible item: 3 with first visible 5 scrolls to
     * 8, and with no linear layout manager the base is 0.
     */
    override fun scrollToPositionByFirstVisibleItem(position: Int) {
        if (position > 0) {
            val firstVisiblePosition =
                (binding?.itemViewPager?.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: 0
            scrollToPosition(position + firstVisiblePosition)
        }

    }

    override fun handleWebsocket(focusIdChanged: Boolean?) {
        // Posted to the UI thread, so it can be called from any thread; without an activity
        // nothing happens, and a null flag leaves the container as it is.
        activity?.runOnUiThread(object : Runnable {
            override fun run() {
                focusIdChanged?.let {
                    binding!!.newItemContainer.visibility = if (focusIdChanged) View.VISIBLE else View.GONE
                }
            }
        })
    }

    override fun isTrackingImpressions(): Boolean {
        // Always false.
        return false
    }


    override fun hideWhatsNewButton() {
        binding!!.newItemContainer.visibility = View.GONE
    }

    override fun refreshTHC() {
        presenter.refreshTHC()
    }

    override fun loadNewItemsForScrollPostion(scrollToNewPosition: Boolean) {
        // Passes the current item count as the target when scrolling to new items, so 10 items
        // gives 10; without scrolling, or with no adapter, it passes -1.
        presenter.getNewCardsForScrollPosition(if (scrollToNewPosition) dynamicGroupedAdapter?.itemCount ?: -1 else -1)
    }

    override fun notifyAdapterForDataSetChange() {
        dynamicGroupedAdapter?.notifyDataSetChanged()
    }

    override fun onOutOfView() {
        // Pauses impression tracking while the card is out of view; onInView resumes it.
        impressionTracker.onPause()
    }

    override fun onInView() {
        impressionTracker.onResume()
    }

    private fun getGroupTitle(): String {
        // Returns the title only when the card's decorations include TITLE, and an empty string
        // otherwise or when the title is null.
        return if (groupedItemData?.groupDecorations?.contains(GroupDecoration.TITLE.name) == true) {
            groupedItemData?.groupTitle ?: ""
        } else {
            ""
        }
    }

    private fun getGroupSubTitle(): String {
        // Same rule as getGroupTitle, keyed on SUBTITLE.
        return if (groupedItemData?.groupDecorations?.contains(GroupDecoration.SUBTITLE.name) == true) {
            groupedItemData?.groupSubtitle ?: ""
        } else {
            ""
        }
    }

    private fun shouldShowDateTag(): Boolean {
        // True only when the card's groupDecorations list includes PUBLISH_DATE.
        return if (groupedItemData?.groupDecorations?.contains(GroupDecoration.PUBLISH_DATE.name) == true) {
            true
        } else {
            false
        }
    }

    /**
     * The title, subtitle and see-all are hidden first, and decorations make them visible. With no
     * decorations, the pager's top margin is set to spacing_none.
     */
    private fun applyGroupDecoration() {
        binding?.let { binding ->
            binding.groupTitle.visibility = View.GONE
            binding.groupSubtitle.visibility = View.GONE
            binding.seeAllButton.visibility = View.GONE
            // set layout decoration
            if (groupedItemData?.groupDecorations != null && !groupedItemData?.groupDecorations.isNullOrEmpty()) {
                groupedItemData?.groupDecorations?.forEach {
                    when (it) {
                        GroupDecoration.TITLE.name -> {
                            binding.groupTitle.visibility = View.VISIBLE
                        }

                        GroupDecoration.SUBTITLE.name -> {
                            binding.groupSubtitle.visibility = View.VISIBLE
                        }

                        GroupDecoration.SEE_ALL.name -> {
                            binding.seeAllButton.visibility = View.VISIBLE
                        }
                    }
                }
            } else {
                val params = binding.itemViewPager.layoutParams as ViewGroup.MarginLayoutParams
                // spacing_none is read as a float and truncated to an int, falling back to 0
                // without an activity.
                params.topMargin = activity?.resources?.getDimension(R.dimen.spacing_none)?.toInt() ?: 0
            }
        }
    }


}
