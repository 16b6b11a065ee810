/*
 * Base screen for feed lists. In onViewCreated it sets up a RecyclerView with a layout manager,
 * divider, scroll listeners, pull-to-refresh and a back-to-top button. It builds an adapter the
 * first time the presenter passes a data wrapper to setListData. The presenter then drives list
 * and message visibility, the refresh spinner and the footer loader through the FeedMvpView
 * overrides. Scrolling near the end asks the presenter for tail items and hands pending socket
 * updates to visible dynamic grouped holders. Wrapper change events trigger a full adapter
 * refresh. Subclasses supply the binding, the presenter strategy, the empty-message text and an
 * optional list header.
 */
package com.syrira.realgreen.feed.engine.child

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.syrira.realgreen.R
import com.syrira.realgreen.adapter.viewholder.timeline.TemplateItemListener
import com.syrira.realgreen.adapter.viewholder.timeline.groupedview.view.DynamicGroupedItemViewHolder
import com.syrira.realgreen.core.adapter.OnRecycleViewToTopListener
import com.syrira.realgreen.core.adapter.isViewholderInViewByPosition
import com.syrira.realgreen.core.adapter.releasePlayers
import com.syrira.realgreen.core.base.showMessage
import com.syrira.realgreen.core.content.adapter.FeedEventsHandler
import com.syrira.realgreen.core.content.adapter.FeedViewMode
import com.syrira.realgreen.core.mvp2.BaseMvpFragment
import com.syrira.realgreen.core.record.ItemRecord
import com.syrira.realgreen.core.repository.PreferenceStore
import com.syrira.realgreen.core.util.ItemRecordSynchronizationUtil
import com.syrira.realgreen.core.util.ViewCoreUtilJava
import com.syrira.realgreen.core.util.analytics.feed.FeedImpressionEventsHandler
import com.syrira.realgreen.core.util.analytics.feed.ImpressionActionEvent
import com.syrira.realgreen.core.util.analytics.feed.ImpressionTracker
import com.syrira.realgreen.core.util.analytics.feed.ImpressionTrackerImpl
import com.syrira.realgreen.core.util.data.IOfflineWrapper
import com.syrira.realgreen.core.util.data.SomethingChangeListener
import com.syrira.realgreen.core.view.ScreenMessageView
import com.syrira.realgreen.databinding.FragmentFeedInlineBinding
import com.syrira.realgreen.feed.engine.FeedFilter
import com.syrira.realgreen.feed.engine.adapter.FeedV3Adapter
import com.syrira.realgreen.feed.engine.adapter.GroupedFeedV3Adapter
import com.syrira.realgreen.feed.engine.presenter.FeedMvpPresenter
import com.syrira.realgreen.feed.engine.presenter.FeedMvpView
import com.syrira.realgreen.feed.engine.strategy.PresenterStrategy
import com.syrira.realgreen.model.SurveyAnswer
import com.syrira.realgreen.view.DividerItemDecoration
import io.realm.OrderedCollectionChangeSet
import io.realm.RealmResults

/**
 * Subclasses must provide commonBinding before onViewCreated runs, because every view method here
 * reads the list, swipe container, message view and buttons from it.
 */
abstract class BaseFeedFragment<IView : FeedMvpView, IPresenter : FeedMvpPresenter<IView>> : BaseMvpFragment<IPresenter, IView>(), FeedMvpView {

    companion object {
        /**
         * Divider height in dp, converted to pixels with dpToPx when the item decoration is added.
         */
        const val DIVIDER_HEIGHT = 16
        /**
         * scrollToTop jumps to this position before smooth-scrolling when the list is further
         * down, so the animation only covers a few items.
         */
        const val RECYCLER_SCROLL_TO_TOP_START_POSITION = 4
    }

    /**
     * Set by FeedScrollListener to the first visible position plus 2. It is a fragment field, so
     * it survives a view rebuild and drives the page-size extension in onViewCreated.
     */
    private var lastVisibleItem: Int = 0

    private val feedScrollListener = FeedScrollListener()

    /**
     * One tracker per fragment instance. It observes each view lifecycle and is passed to the
     * adapter and the tap-event handlers.
     */
    private val impressionTracker: ImpressionTracker = ImpressionTrackerImpl.createFeedInstance()

    protected abstract fun createPresenterStrategy(): PresenterStrategy
    abstract val commonBinding: FragmentFeedInlineBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets this fragment take part in options menu callbacks.
        setHasOptionsMenu(true)
    }

    override fun onDestroy() {
        // The presenter is torn down before the base fragment's own onDestroy runs.
        presenter.onDestroy()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.let {
            // The view lifecycle owner is new for each created view, so the tracker is registered
            // again each time the view is rebuilt.
            viewLifecycleOwner.lifecycle.addObserver(impressionTracker)
            // When the user had scrolled far before the view was rebuilt, the presenter loads a
            // bigger first page. For example, a first visible item of 30 gives lastVisibleItem 32,
            // and extendSizeOfPageForLoad(32) is called.
            if (lastVisibleItem > 20) presenter.extendSizeOfPageForLoad(lastVisibleItem)
            baseActivity.setSupportActionBar(it.findViewById<Toolbar>(R.id.toolbar))
            // The layout manager must be a LinearLayoutManager: setupBackToTopButton, scrollToTop
            // and both scroll listeners cast it to that type.
            commonBinding.items.layoutManager = LinearLayoutManager(context)
            commonBinding.items.addItemDecoration(DividerItemDecoration(ViewCoreUtilJava.dpToPx(requireContext(), DIVIDER_HEIGHT)))
            commonBinding.items.addOnScrollListener(feedScrollListener)
            // Pulling down asks the presenter for newer items at the head of the list.
            initPullToRefreshComponent(commonBinding.swipeContainer, SwipeRefreshLayout.OnRefreshListener { presenter.loadItemsToHead() })
            // Must run after the layout manager is set, since it casts that manager.
            setupBackToTopButton()
        }
    }

    override fun setListData(wrapper: IOfflineWrapper<ItemRecord>) {
        // The adapter is built only once. While an adapter is set, later calls do nothing,
        // including the listener registration.
        if (commonBinding.items.adapter == null) {
            // The change listener routes data set changes to notifyAdapterForChanges.
            wrapper.listeners.register(iOfflineWrapperListener)
            // GroupFeedFragment gets the grouped adapter, which takes no header view. All other
            // subclasses get FeedV3Adapter with the header from onCreateListHeaderView.
            commonBinding.items.adapter = when (this) {
                is GroupFeedFragment ->
                    GroupedFeedV3Adapter(requireActivity(), wrapper, feedEventsHandler,
                            object : FeedImpressionEventsHandler {
                                // Tap impressions from grouped items are passed straight to the
                                // shared tracker.
                                override fun handleImpressionTapEvent(impressionActionEvent: ImpressionActionEvent) {
                                    impressionTracker.onImpressionActionEvent(impressionActionEvent)
                                }
                            },
                            FeedViewMode.VERTICAL,
                            impressionTracker)
                else ->
                    FeedV3Adapter(requireActivity(), wrapper, feedEventsHandler,
                            object : FeedImpressionEventsHandler {
                                // Same forwarding as the grouped branch, for the plain feed
                                // adapter.
                                override fun handleImpressionTapEvent(impressionActionEvent: ImpressionActionEvent) {
                                    impressionTracker.onImpressionActionEvent(impressionActionEvent)
                                }
                            },
                            onCreateListHeaderView(), FeedViewMode.VERTICAL, impressionTracker)
            }.apply {
                // Survey submissions and refresh taps on items go to the presenter; the success
                // and failure callbacks are passed through unchanged.
                templateItemListener = object : TemplateItemListener {
                    override fun onSubmitSurveyAnswers(answer: SurveyAnswer, onSubmitFailed: () -> Unit, onSubmitSuccess: () -> Unit) {
                        presenter.submitSurveyAnswers(answer, onSubmitFailed, onSubmitSuccess)
                    }

                    override fun onRefreshClickListener(feedId: String) {
                        presenter.updateMcqItem(feedId)
                    }
                }
            }

            // An empty wrapper hides the list at creation time; later visibility comes from
            // setListVisible.
            commonBinding.items.visibility = when (wrapper.count.equals(0)) {
                true -> View.GONE
                else -> View.VISIBLE
            }
        }

    }

    open fun expandAppBarWhenOnScrolledToTop() {
    }

    override fun setListVisible(listVisible: Boolean) {
        commonBinding.items.visibility = when (listVisible) {
            true -> View.VISIBLE
            else -> View.GONE
        }
        // Pull-to-refresh is turned off while the list is hidden, so a refresh cannot start behind
        // the message view.
        commonBinding.swipeContainer.isEnabled = listVisible
    }

    override fun setMessageViewState(messageState: FeedMvpView.Message) {
        // Every state except HIDDEN shows the message view.
        commonBinding.messageView.visibility = when (messageState) {
            FeedMvpView.Message.HIDDEN -> {
                View.GONE
            }
            else -> {
                View.VISIBLE

            }
        }
        // Content is filled in only for EMPTY and ERROR; any other visible state keeps whatever
        // content was last set.
        when (messageState) {
            FeedMvpView.Message.EMPTY -> {
                setupMessageViewAsEmpty()
            }
            FeedMvpView.Message.ERROR -> {
                setupMessageViewAsError()
            }
            else -> {
            }
        }
    }

    /**
     * Sets up the error message view with a retry action
     */
    private fun setupMessageViewAsError() {
        // The retry action on the error view reloads from the head.
        commonBinding.messageView.setValues(R.drawable.ic_tofu_cloud_off,
                R.string.something_went_wrong_three_dots,
                R.string.please_try_again,
                View.OnClickListener { retryConnection() })
    }

    private fun retryConnection() {
        // The list is shown again and the message hidden before reloading, so the refresh spinner
        // and new items are visible.
        setListVisible(true)
        commonBinding.messageView.visibility = View.GONE
        presenter.loadItemsToHead()
    }

    /**
     * Setups the empty message view
     */
    private fun setupMessageViewAsEmpty() {
        // Content for the empty state comes from the subclass.
        commonBinding.messageView.apply { onSetupMessageAsEmpty(this) }
    }

    /**
     * Setups the common message view text for when the messageView is empty
     */
    protected abstract fun onSetupMessageAsEmpty(messageView: ScreenMessageView)

    /**
     * Sets the initial state of the refreshing spinner
     *
     * @param isRefreshing whether pull-to-refresh layout should begin to refresh
     */
    override fun setRefreshing(isRefreshing: Boolean) {
        commonBinding.swipeContainer.isRefreshing = isRefreshing
        // Starting a refresh hides the new-items banner, since the refresh brings those items in.
        if (isRefreshing) commonBinding.newItemContainer.visibility = View.GONE
    }

    /**
     * Gets the Sort Index of the last item in the adapter
     *
     * @return Returns the Sort Index of the last item in the adapter
     */
    override fun getLastSortIndex(): Int? =
            if (commonBinding.items.adapter != null && (commonBinding.items.adapter as FeedV3Adapter).getLastSortIndex() > 0)
                (commonBinding.items.adapter as FeedV3Adapter).getLastSortIndex()
            else null

    /**
     * Returns a value indicating whether the list has entries
     *
     * @return true if list has adapter with items can be used
     */
    override fun hasItems(): Boolean {
        // Counts only content rows, so a header or footer alone does not count as having items;
        // assumes the adapter is a FeedV3Adapter.
        return if (commonBinding.items.adapter != null) {
            (commonBinding.items.adapter as FeedV3Adapter).itemCountNoHeaderFooter > 0
        } else {
            false
        }
    }

    /**
     * Shows a Snackbar with an "Updated" message
     */
    override fun showUpdatedSnackBar() {
        showMessage(R.string.updated, false)
    }

    /**
     * Shows a Snackbar with an "Something went wrong" error message
     */
    override fun showErrorSnackbar() {
        showMessage(getString(R.string.something_went_wrong), false)
    }

    override fun showFooterLoader() {
        if (commonBinding.items.adapter != null) {
            // The loader footer exists only on FeedV3Adapter, so other adapter types are skipped.
            if (commonBinding.items.adapter is FeedV3Adapter) {
                (commonBinding.items.adapter as FeedV3Adapter).loaderFooterManager.showLoading()
            }
        }
    }

    override fun hideFooterLoader() {
        if (commonBinding.items.adapter != null) {
            if (commonBinding.items.adapter is FeedV3Adapter) {
                (commonBinding.items.adapter as FeedV3Adapter).loaderFooterManager.loadingFinished()
                // Rebinds the whole list once the footer loader has finished.
                commonBinding.items.adapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * Called for every wrapper change event the listener does not skip, and may be called by the
     * presenter as well.
     */
    override fun notifyAdapterForChanges() {
        // release any playing videos before the list is refreshed
        with(commonBinding.items.adapter as? FeedV3Adapter) {
            this?.releasePlayers(commonBinding.items)
        }
        // Full rebind; no item-level notifications are derived from the change set.
        commonBinding.items.adapter?.notifyDataSetChanged()
    }

    protected open fun onCreateListHeaderView(): View? = null

    /**
     * Wires the back-to-top button to the list
     */
    private fun setupBackToTopButton() {
        val linearLayoutManager = commonBinding.items.layoutManager as LinearLayoutManager
        // Scroll listener built from the layout manager and the back-to-top button.
        val listener = OnRecycleViewToTopListener(linearLayoutManager, commonBinding.backToTopFab)
        commonBinding.backToTopFab.setOnClickListener {
            // The button shares scrollToTop with subclasses.
            scrollToTop()
        }
        commonBinding.items.addOnScrollListener(listener)
    }

    /**
     * Sets RecyclerView scroll position to Top smoothly on Top
     */
    protected fun scrollToTop() {
        val linearLayoutManager = commonBinding.items.layoutManager as LinearLayoutManager
        // One-shot listener: the first time scrolling settles to idle it removes itself, and it
        // expands the app bar only if the first visible position is 0.
        commonBinding.items.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (commonBinding.items.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (linearLayoutManager.findFirstVisibleItemPosition() == 0) {
                        expandAppBarWhenOnScrolledToTop()
                    }
                    commonBinding.items.removeOnScrollListener(this)
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            }
        })
        // Videos are released before the long scroll moves their views off screen.
        with(commonBinding.items.adapter as? FeedV3Adapter) {
            this?.releasePlayers(commonBinding.items)
        }
        // For example, with the first visible item at 50 the list jumps to 4 and then
        // smooth-scrolls to 0; at 3 it only smooth-scrolls.
        if (linearLayoutManager.findFirstVisibleItemPosition() > RECYCLER_SCROLL_TO_TOP_START_POSITION) {
            commonBinding.items.scrollToPosition(RECYCLER_SCROLL_TO_TOP_START_POSITION)
        }
        commonBinding.items.smoothScrollToPosition(0)
    }

    /**
     * Checks if fragment's RecyclerView current position is on Top.
     *
     * @return true if position on Top, false otherwise.
     */
    fun isScrollPositionAtTop(): Boolean {
        // True only when the item at adapter position 0, header included, is the first partly
        // visible one.
        return (commonBinding.items.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() == 0
    }

    /**
     * Loads more items when the list is scrolled near its end and refreshes visible
     * dynamic grouped items that have a pending socket update.
     */
    private inner class FeedScrollListener() : RecyclerView.OnScrollListener() {

        /**
         * Number of items from the end at which a tail load starts.
         */
        private val visibleThreshold = 2 // The minimum amount of items to have visible.
        private var firstVisibleItem: Int = 0
        private var visibleItemCount: Int = 0
        private var totalItemCount: Int = 0

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // childCount counts attached child views, which is taken as the number of visible
            // items.
            visibleItemCount = recyclerView.childCount
            totalItemCount = recyclerView.layoutManager?.itemCount ?: 0
            firstVisibleItem = (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
            lastVisibleItem = firstVisibleItem + visibleThreshold
            // For example, 30 items in total, 5 visible and the first visible at 23 gives 25 <=
            // 25, so a tail load is requested. This repeats on every scroll event while the
            // condition holds, and the presenter handles the repeated calls.
            if (totalItemCount - visibleItemCount <= firstVisibleItem + visibleThreshold) {
                presenter.loadItemsToTail()
            }
            var firstItem = (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
            val lastItem = (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
            // findFirst/LastVisibleItemPosition return NO_POSITION (-1) when nothing is laid out;
            // this check keeps the range from being reversed.
            if (firstItem <= lastItem) {
                for (i in firstItem..lastItem) {
                    val holder = recyclerView.findViewHolderForAdapterPosition(i)
                    // Only grouped holders that count as in view by their position take a pending
                    // socket update.
                    if (holder is DynamicGroupedItemViewHolder && recyclerView.isViewholderInViewByPosition(i)) {
                        // Showing a grouped item on screen hides its new-item button.
                        commonBinding.newItemInDgbtn.visibility = View.GONE
                        val socketHolder = (commonBinding.items.adapter as FeedV3Adapter).socketHolder
                        if (socketHolder != null) {
                            // One pending update is applied in priority order: refresh on scroll,
                            // then a focus-id change flag, otherwise loading new items. It is then
                            // cleared, so only the first matching visible holder gets it.
                            if (socketHolder.dgRefreshOnScroll) {
                                holder.refreshTHC()
                            } else if (socketHolder.focusIdChanged) {
                                holder.focusIdChanged = true
                            } else {
                                holder.loadNewItemsForScrollPostion()
                            }
                            (commonBinding.items.adapter as FeedV3Adapter).socketHolder = null
                        }
                    }


                }
            }
        }
    }

    /**
     * Handles manipulation of pushed new items.
     */
    private val iOfflineWrapperListener = object : SomethingChangeListener<ItemRecord> {

        override fun onSomethingChanged(oldResults: RealmResults<ItemRecord>, newResults: RealmResults<ItemRecord>, changeSet: OrderedCollectionChangeSet) {
            // A refresh is skipped only when a video is playing and the selected filter is not
            // PINNED. For example, while a video plays under PINNED, the list still refreshes.
            if (!(PreferenceStore.isVideoPlaying() && PreferenceStore.getSelectedFilterIndex() != FeedFilter.indexOf(FeedFilter.PINNED)))
                notifyAdapterForChanges()
        }
    }

    private val feedEventsHandler = object : FeedEventsHandler {
        override fun itemDismissed(record: ItemRecord?) {
            if (record != null) {
                // A null record is ignored. Otherwise the record is marked dismissed by serverId
                // and the list is rebound in full.
                ItemRecordSynchronizationUtil.updateItemDismissed(record.serverId, true)
                commonBinding.items.adapter?.notifyDataSetChanged()
            }
        }

        override fun itemPinnedChanged(record: ItemRecord?, pinned: Boolean, updateView: (Boolean) -> Unit) {
            // The pinned or unpinned message needs an attached activity. updateView is still
            // called with the new pinned state when there is none.
            activity?.also {
                it.showMessage(when (pinned) {
                    true -> R.string.item_pinned
                    else -> R.string.item_unpinned
                })
            }

            updateView.invoke(pinned)
        }
    }
}
