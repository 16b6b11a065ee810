package com.syrira.realgreen.feed.engine.host

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.syrira.realgreen.R
import com.syrira.realgreen.core.navigation.RootDestination
import com.syrira.realgreen.core.navigation.RootFragment
import com.syrira.realgreen.core.repository.PreferenceStore
import com.syrira.realgreen.core.util.analytics.AnalyticsCore
import com.syrira.realgreen.feed.engine.FeedFilter
import com.syrira.realgreen.feed.engine.child.GeneralFeedFragment
import com.syrira.realgreen.view.FilterBottomSheet

/**
 * The Home tab: holds the feed of the selected filter (PreferenceStore.selectedFilterIndex) as its
 * child, and the filter sheet that switches it.
 */
class FeedHostFragment : Fragment(), RootFragment {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_feed_host, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (childFragmentManager.findFragmentById(R.id.feed_host_container) == null) {
            showFeed(selectedFilter())
        }
    }

    fun showFilter() {
        FilterBottomSheet(FeedFilter.getStringResources(), FeedFilter.indexOf(selectedFilter()),
            object : FilterBottomSheet.OnItemSelectedListener {
                override fun onItemSelected(pos: Int) {
                    val filter = FeedFilter.values()[pos]
                    PreferenceStore.setSelectedFilterIndex(pos)
                    AnalyticsCore.action("rg.filter")
                        .customParam("rg.filtertype", "Feed Filter")
                        .customParam("rg.filtervalue", filter.analyticsName)
                    showFeed(filter)
                }
            }).show(childFragmentManager, FilterBottomSheet::class.java.simpleName)
    }

    private fun selectedFilter(): FeedFilter =
        FeedFilter.values().getOrNull(PreferenceStore.getSelectedFilterIndex() ?: 0) ?: FeedFilter.ALL

    private fun showFeed(filter: FeedFilter) {
        childFragmentManager.beginTransaction()
            .replace(R.id.feed_host_container, GeneralFeedFragment.makeInstance(filter))
            .commit()
    }

    override fun getDestination() = RootDestination.HOME

    override fun onNewIntent(intent: Intent) {}

    /** Reselecting Home goes back to the whole feed with its header open. */
    override fun handleReselectedEvent() {
        expandHeaderIfAny = true
        PreferenceStore.setSelectedFilterIndex(FeedFilter.indexOf(FeedFilter.ALL))
        showFeed(FeedFilter.ALL)
    }

    companion object {
        /** Whether the feed's header is shown open; the feed records it as it scrolls. */
        @JvmStatic
        var expandHeaderIfAny = true
    }
}
