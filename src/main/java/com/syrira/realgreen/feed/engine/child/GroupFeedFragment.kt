/*
 * Shows the feed of a single group. makeInstance stores the group id, title and subtitle in the
 * fragment arguments, and the title, subtitle, strategy and presenter read them back from there.
 * createPresenter builds a HomeFeedMvpPresenter from new repositories, the group strategy and the
 * current network state, then sets its groupId. onViewCreated sets up the toolbar and replaces the
 * list decoration, and onDestroyView clears the presenter.
 */
package com.syrira.realgreen.feed.engine.child

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.syrira.realgreen.R
import com.syrira.realgreen.core.navigation.getNavigationController
import com.syrira.realgreen.core.util.NetworkUtil
import com.syrira.realgreen.core.util.ToolbarUtil
import com.syrira.realgreen.databinding.FragmentFeedInlineBinding
import com.syrira.realgreen.databinding.FragmentFeedStressBinding
import com.syrira.realgreen.feed.engine.FeedFilter
import com.syrira.realgreen.feed.engine.presenter.HomeFeedMvpPresenter
import com.syrira.realgreen.feed.engine.presenter.HomeFeedMvpView
import com.syrira.realgreen.feed.engine.strategy.GroupedItemsPresenterStrategy
import com.syrira.realgreen.feed.engine.strategy.PresenterStrategy
import com.syrira.realgreen.host.discover.DiscoverItemOffsetDecoration
import com.syrira.realgreen.tracker.presentation.base.repository.configuration.GreenDayConfigurationDataRepository
import com.syrira.realgreen.tracker.presentation.base.repository.greenday.GreenDayDataRepository

class GroupFeedFragment : BaseHomeFeedFragment<HomeFeedMvpView, HomeFeedMvpPresenter<HomeFeedMvpView>>() {

    private lateinit var binding: FragmentFeedStressBinding

    /**
     * Throws if the fragment has no arguments, unlike subtitle, which then yields null.
     */
    override val title: String? get() {
        return arguments!!.getString(GROUP_TITLE)
    }

    override val subtitle: String? get() {
        return arguments?.getString(GROUP_SUBTITLE)
    }

    override fun getCurrentFeedFilter() = FeedFilter.ALL

    /**
     * Reads the lateinit binding, so it throws if used before onCreateView has run.
     */
    override val commonBinding: FragmentFeedInlineBinding get() {
        return binding.commonComponents
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment framework adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_feed_stress,
            container,
            false
        )
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing happens after the base view teardown has run.
        presenter.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ToolbarUtil.setUpElevationToolbar(binding.toolbar.toolbar)
        getNavigationController().setupUpToolbar(binding.toolbar.toolbar)

        setProperListDecorator()
    }

    private fun setProperListDecorator() {
        // At most one decoration is removed, the one at index 0, so a repeated call replaces it
        // instead of stacking another; any further decorations stay.
        if (binding.commonComponents.items.itemDecorationCount > 0) {
            binding.commonComponents.items.removeItemDecorationAt(0)
        }
        binding.commonComponents.items.addItemDecoration(
            DiscoverItemOffsetDecoration(
                context!!,
                16
            )
        )
    }

    /**
     * Both arguments and GROUP_ID must be present; the !! operators throw otherwise.
     */
    override fun createPresenterStrategy(): GroupedItemsPresenterStrategy = PresenterStrategy.groupStrategy(arguments!!.getString(GROUP_ID)!!)

    override fun createPresenter(): HomeFeedMvpPresenter<HomeFeedMvpView> {
        val greenDayRepository = GreenDayDataRepository()
        val greenDayConfigurationRepository = GreenDayConfigurationDataRepository()
        val presenterStrategy = createPresenterStrategy()
        val presenter = HomeFeedMvpPresenter<HomeFeedMvpView>(
            greenDayRepository,
            greenDayConfigurationRepository,
            presenterStrategy,
            NetworkUtil.isNetworkAvailable(context!!)
        )
        // The group id is passed after construction, in addition to the strategy built from the
        // same argument.
        presenter.groupId = arguments!!.getString(GROUP_ID)
        return presenter
    }

    companion object {

        private const val GROUP_ID = "group_id"
        private const val GROUP_TITLE = "group_title"
        private const val GROUP_SUBTITLE = "group_subtitle"

        /**
         * A null groupSubtitle is stored as null and later makes subtitle return null.
         */
        fun makeInstance(groupId: String, groupTitle: String, groupSubtitle: String?): GroupFeedFragment {
            val args = Bundle()
            args.putString(GROUP_ID, groupId)
            args.putString(GROUP_TITLE, groupTitle)
            args.putString(GROUP_SUBTITLE, groupSubtitle)
            return GroupFeedFragment().also { it.arguments = args }
        }
    }

    // Group feeds show no options menu
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
    }
}
