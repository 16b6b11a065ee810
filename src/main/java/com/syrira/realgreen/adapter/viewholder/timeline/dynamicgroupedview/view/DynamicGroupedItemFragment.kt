/*
 * Shows the items of one dynamic group as a paged vertical list, and wires the list to a
 * DynamicGroupedViewPresenter built from the fragment's argument bundle. The presenter pushes data
 * back through setListData, which builds the adapter, picks a two-column grid or a single-column
 * layout from the group width, and hooks both-direction paging to getPrevPage and getNextPage. The
 * adapter's loading and end flags are shared state: the paging callbacks set them and
 * onLoadTopFinish and onLoadBottomFinish clear or close them. When the network is up at creation,
 * socket messages of type DG_UPDATED go to the presenter, which can call handleWebsocket to show
 * or hide the new-items button. That button's click handler either refreshes through the presenter
 * or scrolls to the end and asks for new cards.
 */
package com.syrira.realgreen.adapter.viewholder.timeline.dynamicgroupedview.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brisavio.models.items.DynamicGroupedItem
import com.google.gson.JsonElement
import com.syrira.realgreen.R
import com.syrira.realgreen.adapter.viewholder.timeline.TemplateItemListener
import com.syrira.realgreen.adapter.viewholder.timeline.dynamicgroupedview.presenter.DynamicGroupedViewPresenter
import com.syrira.realgreen.adapter.viewholder.timeline.groupedview.view.GroupDecoration
import com.syrira.realgreen.adapter.viewholder.timeline.groupedview.view.NarrowCardItemDecoration
import com.syrira.realgreen.core.adapter.releasePlayers
import com.syrira.realgreen.core.base.showMessage
import com.syrira.realgreen.core.content.adapter.FeedEventsHandler
import com.syrira.realgreen.core.content.adapter.FeedViewMode
import com.syrira.realgreen.core.mvp2.BaseMvpFragment
import com.syrira.realgreen.core.navigation.navigationController
import com.syrira.realgreen.core.navigation.RootDestination
import com.syrira.realgreen.core.navigation.RootNavigator
import com.syrira.realgreen.core.record.ItemRecord
import com.syrira.realgreen.core.type.GroupWidth
import com.syrira.realgreen.core.util.ItemRecordSynchronizationUtil
import com.syrira.realgreen.core.util.NetworkUtil
import com.syrira.realgreen.core.util.ToolbarUtil
import com.syrira.realgreen.core.util.ViewCoreUtilJava
import com.syrira.realgreen.core.util.analytics.feed.FeedImpressionEventsHandler
import com.syrira.realgreen.core.util.analytics.feed.ImpressionActionEvent
import com.syrira.realgreen.core.util.analytics.feed.ImpressionTrackerImpl
import com.syrira.realgreen.core.util.data.IOfflineWrapper
import com.syrira.realgreen.core.util.websocket.ClientWebSocket
import com.syrira.realgreen.core.util.websocket.EventType
import com.syrira.realgreen.core.util.websocket.SocketConnection
import com.syrira.realgreen.databinding.FragmentDynamicGroupBinding
import com.syrira.realgreen.feed.engine.adapter.DynamicGroupedFeedV3Adapter
import com.syrira.realgreen.feed.engine.adapter.FeedV3Adapter
import com.syrira.realgreen.model.SurveyAnswer
import com.syrira.realgreen.view.DividerItemDecoration

class DynamicGroupedItemFragment : BaseMvpFragment<DynamicGroupedViewPresenter, DynamicGroupedItemMvpView>(), DynamicGroupedItemMvpView {
    private lateinit var binding: FragmentDynamicGroupBinding

    private lateinit var dynamicGroupAdapter: DynamicGroupedFeedV3Adapter
    /**
     * Created on first use and shared by the adapter and the impression callback, so both report
     * to one tracker; onPause forwards the pause to it.
     */
    private val impressionTracker by lazy { ImpressionTrackerImpl.createFeedInstance() }

    override fun scrollToPositionByFirstVisibleItem(pChange: Int) {
        super.scrollToPositionByFirstVisibleItem(pChange)
    }
    /**
     * Set from handleWebsocket and read by the new-items button click to choose between refreshTHC
     * and scrolling to the end.
     */
    private var focusIdChanged = false
    private val feedEventsHandler = object : FeedEventsHandler {
        // A null record is ignored. Otherwise the record is marked dismissed by its serverId and
        // the whole list is redrawn rather than a single row.
        override fun itemDismissed(dismissedItem: ItemRecord?) {
            dismissedItem?.let {
                ItemRecordSynchronizationUtil.updateItemDismissed(it.serverId, true)
                binding.commonComponents.items.adapter?.notifyDataSetChanged()
            }
        }

        // Shows the pinned or unpinned message first, then calls didFailBlock with the requested
        // pinned value.
        override fun itemPinnedChanged(srcItem: ItemRecord?, pinned: Boolean, didFailBlock: (Boolean) -> Unit) {
            this@DynamicGroupedItemFragment.showMessage(
                if (pinned)
                    R.string.item_pinned
                else R.string.item_unpinned
            )
            didFailBlock(pinned)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The socket listener is registered only if the network is available at creation time.
        // Because it is bound to the fragment lifecycle, no manual unregister appears here.
        if (NetworkUtil.isNetworkAvailable(requireContext())) {
            SocketConnection.registerForSocketConnection(lifecycle, EventType.DG_UPDATED, object : ClientWebSocket.MessageListener {
                override fun onSocketMessage(eventType: String?, data: JsonElement?) {
                    presenter.onSocketMessage(eventType, data)
                }
            })
        }
    }

    override fun onPause() {
        super.onPause()
        impressionTracker.onPause()
    }

    override fun onDestroy() {
        // The presenter is torn down before the fragment's own onDestroy runs.
        presenter.onDestroy()
        super.onDestroy()
    }

    /**
     * GROUP_ID must be present in the arguments, or the !! throws a NullPointerException; both
     * factories in the companion put it. ITEM_ID is null when the fragment is started through
     * startActivity, since that path never sets it.
     */
    override fun createPresenter() = DynamicGroupedViewPresenter(requireArguments().getString(GROUP_ID)!!, FeedViewMode.VERTICAL, requireArguments().getString(ITEM_ID), requireArguments().getString(GROUP_ITEM_ID))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate<FragmentDynamicGroupBinding>(inflater,
            R.layout.fragment_dynamic_group,container,false
        )
        // Swipe-to-refresh is turned off for this screen.
        binding.commonComponents.swipeContainer.isEnabled = false
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val toolbar = binding.toolbar.toolbar
        ToolbarUtil.setUpElevationToolbar(toolbar)
        navigationController.setupUpToolbar(toolbar)
        // This starting layout manager and 16dp divider are replaced or extended in setListData
        // once the group width is known.
        binding.commonComponents.items.layoutManager = LinearLayoutManager(requireContext())
        binding.commonComponents.items.addItemDecoration(DividerItemDecoration(ViewCoreUtilJava.dpToPx(requireContext(), 16)))
        setupSeeWhatsNew()
    }

    override fun setListData(listData: IOfflineWrapper<ItemRecord>, loadedPage: Int, focusedItemId: String?, listSet: Boolean, groupItem: DynamicGroupedItem?) {
        // The toolbar decoration is applied on every call, even when the existing adapter is kept.
        applyGroupDecoration(groupItem)

        // A new adapter is built only when none is attached yet or the presenter passes listSet =
        // true; otherwise this call changes nothing but the toolbar.
        if (binding.commonComponents.items.adapter == null || listSet) {
            val groupType = GroupWidth.fromString(groupItem?.groupWidth)
            dynamicGroupAdapter = DynamicGroupedFeedV3Adapter(baseActivity,
                listData as List<ItemRecord>, feedEventsHandler,
                object : FeedImpressionEventsHandler {
                    override fun handleImpressionTapEvent(actionimpressionevent: ImpressionActionEvent) {
                        impressionTracker.onImpressionActionEvent(actionimpressionevent)
                    }
                }, FeedViewMode.VERTICAL,
                impressionTracker, loadedPage, groupType
            )
            dynamicGroupAdapter.templateItemListener = object : TemplateItemListener {
                override fun onSubmitSurveyAnswers(surveyAnswer: SurveyAnswer, onSubmitFailed: () -> Unit, onSubmitSuccess : () -> Unit) {
                    presenter.submitSurveyAnswers(surveyAnswer, onSubmitFailed,onSubmitSuccess)
                }

                override fun onRefreshClickListener(itemServerId: String) {
                    presenter.updateMcqItem(itemServerId)
                }
            }

            // For a NARROW group, two spans are used, so 10 items fill 5 rows. Every existing
            // decoration, including the divider from onViewCreated, is removed before the
            // narrow-card decoration is added, so repeated calls don't stack them.
            if (groupType == GroupWidth.NARROW){
                val gridlayoutManager = GridLayoutManager(binding.commonComponents.items.context,2)
                gridlayoutManager.orientation = RecyclerView.VERTICAL
                binding.commonComponents.items.layoutManager = gridlayoutManager
                while (binding.commonComponents.items.itemDecorationCount>0){
                    binding.commonComponents.items.removeItemDecorationAt(0)
                }
                val decoration = NarrowCardItemDecoration()
                binding.commonComponents.items.addItemDecoration(decoration)
            }else {
                // In this branch, decorations added earlier stay on the list. The date decoration
                // is used only if the details-page decorations include PUBLISH_DATE; otherwise the
                // list gets a top margin of spacing_m, or 0 when no activity is attached.
                binding.commonComponents.items.layoutManager = LinearLayoutManager(binding.commonComponents.items.context,RecyclerView.VERTICAL,false)
                if (groupItem?.groupDetailsPageDecorations?.contains(GroupDecoration.PUBLISH_DATE.name) == true) {
                    binding.commonComponents.items.addTHCDateDecoration(dynamicGroupAdapter)
                } else {
                    (binding.commonComponents.items.layoutParams as (ViewGroup.MarginLayoutParams)).topMargin = activity?.resources?.getDimension(R.dimen.spacing_m)?.toInt()?:0
                }
            }
            binding.commonComponents.items.adapter = dynamicGroupAdapter
            // Each load callback sets its loading flag before asking the presenter for a page, so
            // the paging helper sees loading in progress until onLoadTopFinish or
            // onLoadBottomFinish clears the flag.
            binding.commonComponents.items.enableBiDirectionalPagination(isLoadingTop = { dynamicGroupAdapter.isLoadingTop },
                isEndOfTop = { dynamicGroupAdapter.isEndOfTop }, onLoadTop = {
                    dynamicGroupAdapter.isLoadingTop = true
                    presenter.getPrevPage() },
                isLoadingBottom = { dynamicGroupAdapter.isLoadingBottom },
                isEndOfBottom = { dynamicGroupAdapter.isEndOfBottom }, onLoadBottom = {
                    dynamicGroupAdapter.isLoadingBottom = true
                    presenter.getNextPage() })
            // Scrolls to the list index equal to loadedPage.
            binding.commonComponents.items.scrollToPosition(loadedPage)
        }
    }

    private fun applyGroupDecoration(groupItem: DynamicGroupedItem?) {
        // Only TITLE and SUBTITLE entries have an effect. Their text comes from the fragment
        // arguments, not from groupItem.
        if (!groupItem?.groupDecorations.isNullOrEmpty()) {
            groupItem?.let { item ->
                item.groupDecorations?.map {
                    if (it == GroupDecoration.TITLE.name) binding.toolbar.toolbar.title = requireArguments().getString(GROUP_TITLE)
                    else if (it == GroupDecoration.SUBTITLE.name) binding.toolbar.toolbar.subtitle = requireArguments().getString(GROUP_SUBTITLE)
                }

            }
        }
    }

    override fun onLoadTopFinish(endOfTop: Boolean) {
        // The loading flag is always cleared. The end flag is only ever set to true here, so once
        // a direction reaches its end it stays closed until a new adapter is built.
        dynamicGroupAdapter.isLoadingTop = false
        if (endOfTop) dynamicGroupAdapter.isEndOfTop = true
    }

    override fun onLoadBottomFinish(endOfBottom: Boolean) {
        dynamicGroupAdapter.isLoadingBottom = false
        if (endOfBottom) dynamicGroupAdapter.isEndOfBottom = true
    }

    override fun showUpdatedSnackbar() {
        activity?.let { activity -> activity.showMessage(R.string.updated, false) }
    }

    override fun showErrorMessage() {
        activity?.let { activity -> activity.showMessage(R.string.something_went_wrong, false) }
    }

    override fun scrollToPosition(pos: Int) {
        // Positions of 0 or below are ignored; for example, -1 leaves the list where it is.
        if (pos > 0)
            binding.commonComponents.items.scrollToPosition(pos)
    }

    override fun handleWebsocket(focusIdChanged: Boolean?) {
        // Posted to the UI thread because it changes view visibility. A null argument leaves both
        // the flag and the button unchanged.
        activity?.runOnUiThread {
            focusIdChanged?.let {
                this.focusIdChanged = it
                binding.commonComponents.newItemInDgbtn.visibility = (if(it) View.VISIBLE else View.GONE)}
        }
    }

    override fun hideWhatsNewButton() {
        binding.commonComponents.newItemInDgbtn.visibility = View.GONE
    }

    override fun refreshTHC() {
        presenter.refreshTHC()
    }
    
    override fun loadNewItemsForScrollPostion(scrolltoNewPosition: Boolean) {
        // Passes the current item count as the target position, for example 20 for a 20-item list,
        // or -1 when no scroll target is wanted.
        val newPos = if (scrolltoNewPosition)  dynamicGroupAdapter.itemCount else -1
        presenter.getNewCardsForScrollPosition(newPos)

    }
    
    override fun notifyAdapterForDataSetChange() {
        // Before setListData has run, the lateinit adapter is unset and reading it would throw, so
        // the call is skipped in that case.
        if (this::dynamicGroupAdapter.isInitialized) dynamicGroupAdapter.notifyDataSetChanged()
    }

    private fun setupSeeWhatsNew() {

        // On click, the handler hides the button and the HOME badge and releases players in the
        // list if the adapter is a FeedV3Adapter. It then refreshes when the focus id changed, or
        // otherwise scrolls to the end and requests new cards with position -1.
        binding.commonComponents.newItemInDgbtn.setOnClickListener {
                it.visibility = View.GONE
                navigationController.hideBadge(RootDestination.HOME)

            (binding.commonComponents.items.adapter as? FeedV3Adapter)?.releasePlayers(binding.commonComponents.items)

            if(focusIdChanged) refreshTHC()
            else {
                binding.commonComponents.items.smoothScrollToPosition(dynamicGroupAdapter.itemCount)
                loadNewItemsForScrollPostion(false)
            }

        }
    }


    companion object
    {
        private const val GROUP_ID = "group_id"
        private const val GROUP_TITLE = "group_title"
        private const val GROUP_SUBTITLE = "group_subtitle"
        private const val ITEM_ID = "item_id"
        private const val GROUP_ITEM_ID = "group_item_id"
        // This key is written by makeInstance but not read in this file.
        private const val SHOW_DATE_TAG = "show_date_tag"


        // Launches the fragment through RootNavigator, passing the arguments under
        // KEY_SPECIFIC_FRAGMENT_ARGS instead of setting them on a fragment instance.
        fun startActivity(context: Context, groupId: String, groupItemId: String, groupTitle: String, groupSubtitle: String?) {
            val intent = RootNavigator.makeIntent(DynamicGroupedItemFragment::class.java)
            val bundle = Bundle()
            bundle.putString(GROUP_ID, groupId)
            bundle.putString(GROUP_ITEM_ID, groupItemId)
            bundle.putString(GROUP_TITLE, groupTitle)
            bundle.putString(GROUP_SUBTITLE, groupSubtitle)
            intent.putExtra(RootNavigator.KEY_SPECIFIC_FRAGMENT_ARGS, bundle)
            context.startActivity(intent)
        }
        
        // Builds the fragment with its arguments attached directly. containerId is stored under
        // GROUP_ITEM_ID, and null optional values are stored as null strings.
        fun makeInstance(groupId: String, groupTitle: String, groupSubtitle: String?, containerId: String? = null, itemId: String? = null,showDateTag : Boolean = false): DynamicGroupedItemFragment {
            val fragment = DynamicGroupedItemFragment()
            val bundle = Bundle()
            bundle.putString(GROUP_ID, groupId)
            bundle.putString(GROUP_ITEM_ID, containerId)
            bundle.putString(GROUP_TITLE, groupTitle)
            bundle.putString(GROUP_SUBTITLE, groupSubtitle)
            bundle.putString(ITEM_ID, itemId)
            bundle.putBoolean(SHOW_DATE_TAG,showDateTag)
            fragment.arguments = bundle
            return fragment
        }
    }
}
