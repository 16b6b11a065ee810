/*
 * Shows a fragment that stands in while one feed item, identified by an id in its arguments, is
 * loaded. makeInstance stores the id, and createPresenter reads it back to build the presenter.
 * The presenter then drives the shared loader through setLoaderVisibility. When loading finishes,
 * goToProperScreenIfResumed removes this fragment from navigation and opens the screen that
 * matches the item type. closeScreen only removes the fragment.
 */
package com.syrira.realgreen.screen.feed

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.brisavio.models.ItemType
import com.syrira.realgreen.R
import com.syrira.realgreen.core.base.getString
import com.syrira.realgreen.core.model.AnnouncementItemRecordData
import com.syrira.realgreen.core.model.ArticleItemRecordData
import com.syrira.realgreen.core.model.IwReportsItemRecordData
import com.syrira.realgreen.core.model.VideoItemRecordData
import com.syrira.realgreen.core.mvp2.BaseMvpFragment
import com.syrira.realgreen.core.navigation.navigationController
import com.syrira.realgreen.core.record.ItemRecord
import com.syrira.realgreen.core.util.NavigatorCoreUtil
import com.syrira.realgreen.core.util.ViewCoreUtilJava
import com.syrira.realgreen.databinding.FragmentFeedItemLoaderBinding
import com.syrira.realgreen.presenter.feed.item.FeedItemLoaderPresenter
import com.syrira.realgreen.screen.feed.item.AnnouncementDetailsActivity
import com.syrira.realgreen.screen.insightwizard.report.InsightWizardReportActivity
import com.syrira.realgreen.tool.realminteraction.getData
import com.syrira.realgreen.tool.realminteraction.groupInfo
import com.syrira.realgreen.tool.realminteraction.whiteLabel

class FeedItemLoaderFragment : BaseMvpFragment<FeedItemLoaderPresenter, FeedItemLoaderMvpView>(), FeedItemLoaderMvpView {

    /**
     * This is assigned in onCreateView and read only by the IW_REPORT branch, so it must not be
     * used before the view exists.
     */
    private lateinit var binding: FragmentFeedItemLoaderBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        this.binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_feed_item_loader, container, false
        )
        return binding.root
    }

    override fun setLoaderVisibility(isVisible: Boolean) {
        // The loader shown here is the app-wide default loader, not a view in this fragment's
        // layout.
        if (isVisible) ViewCoreUtilJava.displayDefaultLoader(context)
        else ViewCoreUtilJava.hideDefaultLoader()
    }

    override fun goToProperScreenIfResumed(feed: ItemRecord, overrideTheCheck: Boolean) {
        // If the fragment is not resumed and the check is not overridden, the call does nothing:
        // there is no pop and no navigation.
        if (overrideTheCheck || isResumed) {
            // The pop runs before any branch. For CALL_SUMMARY, or for a type that no branch
            // matches, the loader is simply closed and nothing else opens.
            navigationController.popBack()
            when (feed.itemType) {
                ItemType.ARTICLE.id -> NavigatorCoreUtil.toArticleDetails(requireContext(), feed.getData(ArticleItemRecordData::class.java), null, feed, ArticleDetailsFragment())
                ItemType.SLIDESHOW.id -> NavigatorCoreUtil.toSlideshowDetailedActivity(requireContext(), feed.contentId, null, feed, SlideshowDetailsFragment())
                // This asserts that the video data is present and throws if it is missing.
                ItemType.VIDEO.id -> NavigatorCoreUtil.toVideoActivity(requireContext(), feed.getData(VideoItemRecordData::class.java)!!.sourceContentId)
                ItemType.ANNOUNCEMENT.id -> AnnouncementDetailsActivity.startActivity(
                    context, feed.getData(AnnouncementItemRecordData::class.java), feed.serverId, feed.isPinned,
                    feed.whiteLabel
                )
                ItemType.IW_REPORT.id ->  InsightWizardReportActivity.start(context, binding.root, feed.getData(IwReportsItemRecordData::class.java))
                // TEMPLATE and SURVEY items open the same detail screen, keyed by server id and
                // group info.
                ItemType.TEMPLATE.id, ItemType.SURVEY.id ->  TemplateDetailFragment.start(requireContext(), feed.serverId, feed.groupInfo)
                ItemType.CALL_SUMMARY.id ->  Unit
            }
        }
    }

    override fun createPresenter(): FeedItemLoaderPresenter {
        // This reads the id that makeInstance stored under FEED_ID.
        return FeedItemLoaderPresenter(getString(arguments, FEED_ID))
    }

    override fun closeScreen() {
        navigationController.popBack()
    }

    companion object {

        private const val FEED_ID = "feed_id"

        fun makeInstance(feedId: String): Fragment {
            val fragment = FeedItemLoaderFragment()
            val bundle = Bundle()
            bundle.putString(FEED_ID, feedId)
            fragment.arguments = bundle
            return fragment
        }
    }
}
