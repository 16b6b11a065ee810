/*
 * Shows one template feed item full-screen inside the app's fragment navigation. The start method
 * puts the feed id, and any group data, into the fragment's arguments and pushes the fragment
 * through the hosting NavigationProvider. In onActivityCreated the presenter is created, then
 * asked to load that id. It reports back through the TemplateDetailMvpView callbacks, chiefly
 * createDetailedView, which builds the template views and routes survey submission and refresh
 * back to the presenter. The bottom menu is hidden from onResume until onPause.
 */
package com.syrira.realgreen.screen.feed

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.brisavio.models.items.GroupInfo
import com.syrira.realgreen.R
import com.syrira.realgreen.adapter.viewholder.timeline.TemplateItemListener
import com.syrira.realgreen.adapter.viewholder.timeline.TemplateViewHandler
import com.syrira.realgreen.adapter.viewholder.timeline.detailview.TemplateDetailedViewHolder
import com.syrira.realgreen.adapter.viewholder.timeline.dynamicgroupedview.view.DynamicGroupedItemFragment
import com.syrira.realgreen.core.base.showMessage
import com.syrira.realgreen.core.content.DynamicFeedDetailsFragment
import com.syrira.realgreen.core.content.adapter.FeedEventsHandler
import com.syrira.realgreen.core.content.adapter.FeedViewHolder
import com.syrira.realgreen.core.navigation.NavigationProvider
import com.syrira.realgreen.core.navigation.getNavigationController
import com.syrira.realgreen.core.record.ItemRecord
import com.syrira.realgreen.core.util.ViewCoreUtilJava
import com.syrira.realgreen.core.util.analytics.AnalyticsCore
import com.syrira.realgreen.core.util.analytics.feed.FeedItemAnalytics
import com.syrira.realgreen.database.record.ContentRecordData
import com.syrira.realgreen.databinding.ActivityTemplateDetailedViewBinding
import com.syrira.realgreen.model.SurveyAnswer
import com.syrira.realgreen.presenter.feed.item.TemplateDetailPresenter
import com.syrira.realgreen.tool.realminteraction.getData

class TemplateDetailFragment: DynamicFeedDetailsFragment<TemplateDetailPresenter, TemplateDetailMvpView>(), FeedEventsHandler
                                    ,TemplateDetailMvpView {
    companion object {
        private const val FEED_ID = "feed_id"

        /**
         * The context must implement NavigationProvider, or the cast below throws
         * ClassCastException. A null groupInfo stores no dynamic feed data in the arguments.
         */
        fun start(context: Context, feedId: String, groupInfo: GroupInfo? = null) {
            val itemFragment = TemplateDetailFragment()

            val arguments = Bundle()
            arguments.putString(FEED_ID, feedId)
            groupInfo?.let { setDynamicFeedData(arguments, it) }
            itemFragment.arguments = arguments

            val navProvider = context as NavigationProvider
            navProvider.navigationController.goToNextFragment(itemFragment)
        }
    }

    private lateinit var binding: ActivityTemplateDetailedViewBinding
    private var detailView: TemplateDetailedViewHolder? = null
    // Goes up one level in the navigation stack instead of finishing the hosting activity.
    override fun closeScreen() {
        getNavigationController().goUp()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.activity_template_detailed_view, container, false)

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // Assigned before the superclass call, so the presenter already exists when the
        // superclass's onActivityCreated runs.
        presenter = TemplateDetailPresenter()
        super.onActivityCreated(savedInstanceState)

        itemRecordServerId = arguments?.getString(FEED_ID)

        presenter!!.initViewIfValid(itemRecordServerId)
    }

    override fun onResume() {
        super.onResume()

        //Hide bottom navigation
        getNavigationController().hideBottomMenu()
    }
    override fun onPause() {
        super.onPause()

        //Show bottom navigation
        getNavigationController().showBottomMenu()
    }

    override fun showLoader() {
        ViewCoreUtilJava.displayDefaultLoader(activity)
    }

    override fun hideLoader() {
        ViewCoreUtilJava.hideDefaultLoader()
    }

    override fun showUpdatedMessage() {
        activity?.let { it.showMessage(R.string.updated, false) }
    }

    private fun setUpToolbar() {
        getNavigationController()
                .setupUpToolbar(binding.toolbar.toolbar)
    }

    // Showing the link is left to the superclass overload, while hiding it below only sets the
    // view to GONE.
    override fun enableGoToSeeAll() {
        enableGoToSeeAll(binding.gotoThcSeeAll)
    }

    override fun disableGoToSeeAll() {
        binding.gotoThcSeeAll.visibility = View.GONE
    }

    // Returns null when the presenter holds no group info. Otherwise groupId and groupTitle must
    // be non-null, or the !! operators throw; the current feed id is passed as itemId.
    override fun getDynamicGroupedItemFragment(): DynamicGroupedItemFragment? {
        return presenter!!.groupInfo?.run {
            DynamicGroupedItemFragment.makeInstance(groupId!!, groupTitle!!, groupSubtitle, itemId = itemRecordServerId)
        }
    }

    // This can run more than once for the same screen, since the refresh listener below reloads
    // through the presenter. A null content record throws at the !! below.
    override fun createDetailedView(data: ItemRecord) {
        val contentRecord = getData(data, ContentRecordData::class.java)

        detailView = null

        // Clears the views left by an earlier call before a new holder is built from the same
        // binding.
        binding.bodyContainer.removeAllViewsInLayout()
        binding.footerContainer.removeAllViewsInLayout()

        detailView = TemplateViewHandler.createDetailedView(binding, contentRecord!!.body)

        setUpToolbar()

        detailView?.templateItemListener = null
        // Survey answers go to the presenter along with their success and failure callbacks.
        // Refresh reloads the given feed id, passing true as the second argument.
        detailView?.templateItemListener = (object : TemplateItemListener {
            override fun onSubmitSurveyAnswers(answer: SurveyAnswer, onSubmitFailed: () -> Unit, onSubmitSuccess: () -> Unit) {
                presenter!!.submitAnswer(answer, onSubmitFailed, onSubmitSuccess)
            }

            override fun onRefreshClickListener(feedId: String) {
                this@TemplateDetailFragment.presenter!!.initViewIfValid(feedId, true)
            }
        })
        // activity!! throws if the fragment is no longer attached when the presenter calls back.
        detailView?.createView(activity!!, data, this)

        // Only the first root analytics entry is checked. A page view tagged Timeline/Survey is
        // sent only if its data has an "rg.card_detail" value.
        TemplateViewHandler.getRootAnalytics(contentRecord.body.attributes.map).firstOrNull()?.let {
            it.data?.get("rg.card_detail")?.let { cardDetail ->
                AnalyticsCore.pageView(cardDetail).siteSectionAndContentType("Timeline", "Survey")
            }
        }

    }

    override fun itemDismissed(contentRecord: ItemRecord?) {

    }

    // Shows the pinned or unpinned message and reports analytics when a detail view exists. That
    // view must be a FeedViewHolder, or the cast throws. The callback is then called so the caller
    // can update its pin state.
    override fun itemPinnedChanged(contentRecord: ItemRecord?, pinned: Boolean, updateView: (pinned: Boolean) -> Unit) {
        showMessage(if (pinned) R.string.item_pinned else R.string.item_unpinned
                , binding.root)

        detailView?.let {
            FeedItemAnalytics.reportItemPinAction(pinned, it as FeedViewHolder)
        }

        updateView(pinned)
    }
}
