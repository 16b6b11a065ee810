/*
 * Binds one feed record that holds a group of items into a card with a title, a subtitle, a See
 * All button and a horizontal, page-snapping RecyclerView of the group's items. Each bind stores
 * the activity and events handler, replaces the presenter for the group id and resets the pager's
 * scroll listener. setListData builds the child adapter from a Realm-backed wrapper, and does so
 * only once those fields are set. One impression tracker per holder is shared by the child
 * adapter, the first fragment's view lifecycle and the in-view and out-of-view callbacks. The
 * record's decoration names decide which header parts show and what See All passes on.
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
import com.syrira.realgreen.R
import com.syrira.realgreen.adapter.viewholder.timeline.TemplateItemListener
import com.syrira.realgreen.adapter.viewholder.timeline.groupedview.presenter.GroupedViewPresenter
import com.syrira.realgreen.core.base.showMessage
import com.syrira.realgreen.core.content.adapter.FeedEventsHandler
import com.syrira.realgreen.core.content.adapter.FeedViewHolder
import com.syrira.realgreen.core.content.adapter.FeedViewMode
import com.syrira.realgreen.core.content.adapter.ViewStateListener
import com.syrira.realgreen.core.navigation.NavigationProvider
import com.syrira.realgreen.core.record.ItemRecord
import com.syrira.realgreen.core.tool.L
import com.syrira.realgreen.core.util.analytics.AnalyticsCore
import com.syrira.realgreen.core.util.analytics.feed.FeedImpressionEventsHandler
import com.syrira.realgreen.core.util.analytics.feed.ImpressionActionEvent
import com.syrira.realgreen.core.util.analytics.feed.ImpressionTracker
import com.syrira.realgreen.core.util.analytics.feed.ImpressionTrackerImpl
import com.syrira.realgreen.core.util.data.IOfflineWrapper
import com.syrira.realgreen.core.util.data.SomethingChangeListener
import com.syrira.realgreen.database.model.feed.GroupItemRecordData
import com.syrira.realgreen.databinding.CardGroupBinding
import com.syrira.realgreen.feed.engine.adapter.FeedV3Adapter
import com.syrira.realgreen.feed.engine.adapter.GroupedFeedV3Adapter
import com.syrira.realgreen.feed.engine.child.GroupFeedFragment
import com.syrira.realgreen.feed.tooltip.common.TooltipTag
import com.syrira.realgreen.model.SurveyAnswer
import com.syrira.realgreen.tool.realminteraction.getData
import io.realm.OrderedCollectionChangeSet
import io.realm.RealmResults

class GroupedItemViewHolder(itemView: View) : FeedViewHolder(itemView, null), GroupedItemMvpView, ViewStateListener {

    /**
     * Created once per holder and reused across binds. The child adapter, its tap-event handler,
     * the fragment lifecycle observer and onInView/onOutOfView all drive this same instance.
     */
    private var impressionTracker: ImpressionTracker = ImpressionTrackerImpl.createFeedInstance()

    /**
     * The holder reports no impressions of its own. Impressions of the grouped children go through
     * impressionTracker instead.
     */
    override fun isTrackingImpressions(): Boolean = false

    companion object {
        fun createViewHolder(viewGroup: ViewGroup, groupedItemRecordData: GroupItemRecordData): GroupedItemViewHolder {
            // The card is inflated through DataBindingUtil but not attached to the parent. This is
            // what lets the init block below find its binding with getBinding.
            val view = DataBindingUtil.inflate<CardGroupBinding>(LayoutInflater.from(viewGroup.context), R.layout.card_group, viewGroup, false)
            return GroupedItemViewHolder(view.root)
        }

    }

    /**
     * Replaced on every bind. The See All click handler and the title getters read it when they
     * run, so they use the latest bind's group.
     */
    private var groupedItemData: GroupItemRecordData? = null
    var binding: CardGroupBinding? = null
    var presenter: GroupedViewPresenter? = null
    var activity: Activity? = null
    var feedEventsHandler: FeedEventsHandler? = null
    /**
     * Set from outside. When the pager comes to rest, it receives the index of the first visible
     * child.
     */
    var onGroupScrolledListener: FeedV3Adapter.OnGroupScrolledListener? = null

    init {
        // Returns null for a view not inflated through data binding. In that case every binding?.
        // call in this class does nothing.
        binding = DataBindingUtil.getBinding(itemView)
    }

    override fun onBind(item: ItemRecord, activity: Activity, feedEventsHandler: FeedEventsHandler,
                        feedImpressionEventsHandler: FeedImpressionEventsHandler, position: Int) {
        init(activity, item, true, feedEventsHandler, feedImpressionEventsHandler, position)
    }

    override fun onInit(activity: Activity, itemRecord: ItemRecord, navigationAwayAllowed: Boolean,
                        feedEventsHandler: FeedEventsHandler, feedImpressionEventsHandler: FeedImpressionEventsHandler?, position: Int) {
        this.activity = activity
        this.feedEventsHandler = feedEventsHandler

        observeImpressionTracker()

        // Titles are set straight from the record here. Whether they are visible is decided later
        // by applyGroupDecoration.
        groupedItemData = itemRecord.getData(GroupItemRecordData::class.java)
        binding?.apply {
            groupTitle.text = groupedItemData?.groupTitle
            groupSubtitle.text = groupedItemData?.groupSubtitle


            itemRecord.run {
                val groupedItemData = groupedItemData
                // Only the group whose id equals the HomeJourney tooltip's content id gets the
                // tooltip assigned to its root layout. onRecycle clears a TooltipTag left in that
                // layout's tag.
                if (groupedItemData?.groupId == TooltipTag.HomeJourneyGroup.contentId) {
                    L.d("TOOLTIP",
                            "Binding HomeJourney ${this@GroupedItemViewHolder::class.simpleName}" +
                                    " (record ->> contentId=$contentId" +
                                    "")

                    TooltipTag.HomeJourneyGroup.assignToView(
                            layout
                    )
                }
            }


            // A missing group id is passed on as an empty string. The last bind's presenter is
            // done, so its Realm is closed once the new presenter holds the thread's instance.
            val boundPresenter = presenter
            presenter = GroupedViewPresenter(groupedItemData?.groupId ?: "")
            presenter?.tryAttachView(this@GroupedItemViewHolder)
            boundPresenter?.onDestroy()

            val snapHelper = PagerSnapHelper()
            // attachToRecyclerView sets the pager's OnFlingListener and throws if one is already
            // present. On a rebind, the snap helper from the first bind is therefore kept rather
            // than attached again.
            if (itemViewPager.onFlingListener == null) {
                snapHelper.attachToRecyclerView(binding?.itemViewPager)
            }

            // Clearing the listeners first keeps rebinds from stacking scroll listeners, so each
            // scroll stop is reported once.
            itemViewPager.clearOnScrollListeners()


            itemViewPager.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    when (newState) {
                        RecyclerView.SCROLL_STATE_IDLE -> {
                            // The cast relies on the horizontal LinearLayoutManager that
                            // setListData installs.
                            onGroupScrolledListener?.onScrolled((recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition())
                        }
                    }
                }
            })

            // Expects the pager to already have an adapter. With two or more children the See All
            // click is wired; with 0 or 1 the button is hidden. applyGroupDecoration, which runs
            // last, then sets the final visibility from the decorations.
            with(itemViewPager.adapter?.itemCount!!) {
                if (this > 1) {
                    initSeeAllBtn(activity, this@apply)
                } else {
                    seeAllButton.visibility = View.GONE
                }
            }
            impressionTracker.trackRecyclerView(itemViewPager)
        }

        applyGroupDecoration()
    }

    private fun observeImpressionTracker() {
        (activity as? FragmentActivity)?.supportFragmentManager?.fragments?.firstOrNull()?.let {
            if (it.view != null) {
                it.viewLifecycleOwner.lifecycle.addObserver(impressionTracker)
            }
        }
    }

    private fun initSeeAllBtn(activity: Activity, binding: CardGroupBinding) {
        binding.seeAllButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                (activity as NavigationProvider).navigationController.apply {
                    // A missing group id becomes an empty string. The title and subtitle are
                    // passed only when their decorations are present; see getGroupTitle.
                    goToNextFragment(GroupFeedFragment.makeInstance(groupedItemData?.groupId
                            ?: "", getGroupTitle(), getGroupSubTitle()))
                }
                // Each click also logs a Timeline_SeeAll page view that carries the current group
                // id.
                AnalyticsCore.pageView("Timeline_SeeAll")
                        .siteSectionAndContentType("Timeline")
                        .customParam("rg.group_Id", groupedItemData?.groupId)

            }
        })
    }

    override fun setListData(wrapper: IOfflineWrapper<ItemRecord>) {
        // The adapter is rebuilt only when shouldRecreateAdapter allows it and onInit has already
        // stored the activity and handler. Otherwise the call does nothing.
        if (shouldRecreateAdapter(binding?.itemViewPager?.adapter, wrapper)) {
            if (activity != null && feedEventsHandler != null) {
                // Any Realm change to the wrapper then refreshes the whole pager through
                // iOfflineWrapperListener.
                wrapper.listeners.register(iOfflineWrapperListener)
                binding?.itemViewPager?.layoutManager = LinearLayoutManager(activity,
                        LinearLayoutManager.HORIZONTAL, false)

                binding?.itemViewPager?.addItemDecoration(GroupedItemDecoration(
                        activity!!.resources.getDimensionPixelSize(R.dimen.spacing_m),
                        activity!!.resources.getDimensionPixelSize(R.dimen.spacing_xs)))
                // The wrapper is handed to the adapter as its list, so later Realm updates show up
                // without copying data.
                binding?.itemViewPager?.adapter =
                        GroupedFeedV3Adapter(
                                activity!!, wrapper as List<ItemRecord>, feedEventsHandler!!,
                                object : FeedImpressionEventsHandler {
                                    override fun handleImpressionTapEvent(impressionActionEvent: ImpressionActionEvent) {
                                        impressionTracker.onImpressionActionEvent(impressionActionEvent)
                                    }
                                }, FeedViewMode.HORIZONTAL, impressionTracker).apply {
                            // This records the holder's adapter position at the moment the adapter
                            // is built.
                            groupViewPosition = adapterPosition
                            templateItemListener = object : TemplateItemListener {
                                override fun onSubmitSurveyAnswers(answer: SurveyAnswer, onSubmitFailed: () -> Unit, onSubmitSuccess: () -> Unit) {
                                    // The presenter is looked up when the child calls, so survey
                                    // and MCQ actions reach the presenter of the latest bind.
                                    presenter?.submitSurveyAnswers(answer, onSubmitFailed, onSubmitSuccess)
                                }

                                override fun onRefreshClickListener(feedId: String) {
                                   presenter?.updateMcqItem(feedId)
                                }

                            }
                        }

                // The pager restores the record's saved selectedPosition, or starts at the first
                // child when none is saved.
                binding?.itemViewPager?.scrollToPosition(groupedItemData?.selectedPosition
                        ?: 0)
            }
        }
    }

    override fun notifyAdapter() {
        binding?.itemViewPager?.adapter?.notifyDataSetChanged()
    }

    override fun onRecycle() {
        // Only a TooltipTag is removed; any other tag on the layout is left in place.
        if (binding?.layout?.tag is TooltipTag) {
            binding?.layout?.tag = null
        }

        super.onRecycle()
    }

    override fun showErrorMessage() {
        // Both messages are skipped when no activity has been bound yet.
        activity?.run {
            showMessage(R.string.something_went_wrong, false)
        }
    }

    override fun showUpdatedSnackbar() {
       activity?.run {
           showMessage(R.string.updated, false)
       }
    }

    /** View States **/

    override fun onOutOfView() {
        // Pausing and resuming the shared tracker stops child impressions from counting while the
        // card is off screen.
        impressionTracker.onPause()
    }

    override fun onInView() {
        impressionTracker.onResume()
    }

    private fun getGroupTitle(): String {
        // A title is returned only when the TITLE decoration is present. For example, decorations
        // ["SUBTITLE"] give "" here and the subtitle from getGroupSubTitle.
        return if (groupedItemData?.groupDecorations?.contains(GroupDecoration.TITLE.name) == true)
            groupedItemData?.groupTitle ?: "" else ""
    }

    private fun getGroupSubTitle(): String {
        return if (groupedItemData?.groupDecorations?.contains(GroupDecoration.SUBTITLE.name) == true)
            groupedItemData?.groupSubtitle ?: "" else ""
    }

    private fun applyGroupDecoration() {
        binding?.apply {
            // All three views are hidden first, so a rebind never keeps visibility from the
            // previous record.
            groupTitle.visibility = View.GONE
            groupSubtitle.visibility = View.GONE
            seeAllButton.visibility = View.GONE
            // With no decorations the pager's top margin is set to spacing_none, or to 0 without
            // an activity. The title, subtitle and See All button then stay hidden.
            if (groupedItemData?.groupDecorations.isNullOrEmpty()) {
                val params = itemViewPager.layoutParams as ViewGroup.MarginLayoutParams
                params.topMargin = (activity?.resources?.getDimension(R.dimen.spacing_none)
                        ?: 0).toInt()
                return
            }
            // Each known name shows its view and unknown names are ignored. For example,
            // ["TITLE","SEE_ALL"] shows the title and the button but not the subtitle.
            groupedItemData?.groupDecorations?.forEach {
                when (it) {
                    GroupDecoration.TITLE.name -> {
                        groupTitle.visibility = View.VISIBLE
                    }
                    GroupDecoration.SUBTITLE.name -> {
                        groupSubtitle.visibility = View.VISIBLE
                    }
                    GroupDecoration.SEE_ALL.name -> {
                        seeAllButton.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    /** Listeners **/

    private val iOfflineWrapperListener = object : SomethingChangeListener<ItemRecord> {
        // The change set is ignored and every change triggers a full notifyDataSetChanged.
        override fun onSomethingChanged(oldResults: RealmResults<ItemRecord>,
                                        newResults: RealmResults<ItemRecord>,
                                        changeSet: OrderedCollectionChangeSet) {
            binding?.itemViewPager?.adapter?.notifyDataSetChanged()
        }
    }

}
