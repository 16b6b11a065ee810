/*
 * Root tab fragment for the Achieve destination. It inflates a toolbar and a RecyclerView, fills
 * the list with AchieveItem entries whose feature toggles are enabled, and opens a web page for
 * the tapped item. The binding is set in onCreateView and used in onActivityCreated, which the
 * fragment lifecycle calls afterwards. The companion builds the same toggle-filtered list, so
 * hasContentToShow can be asked without an instance.
 */
package com.syrira.realgreen.host.achieve

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.syrira.realgreen.R
import com.syrira.realgreen.core.base.BaseFragment
import com.syrira.realgreen.core.configuration.ConfigurationManager
import com.syrira.realgreen.core.configuration.feature.FeatureToggleType
import com.syrira.realgreen.core.mvp.BasePresenter
import com.syrira.realgreen.core.mvp.MvpView
import com.syrira.realgreen.core.navigation.RootDestination
import com.syrira.realgreen.core.navigation.RootFragment
import com.syrira.realgreen.core.tool.listadapter.ItemClickListener
import com.syrira.realgreen.core.util.ToolbarUtil
import com.syrira.realgreen.core.util.analytics.AnalyticsCore
import com.syrira.realgreen.core.util.notification.NotificationAttributes
import com.syrira.realgreen.core.util.webpage.WebPageFactory
import com.syrira.realgreen.databinding.FragmentAchieveRootBinding
import com.syrira.realgreen.host.discover.DiscoverItemOffsetDecoration

class AchieveRootFragment : BaseFragment<BasePresenter<MvpView>, MvpView>(),
    RootFragment {

    private lateinit var binding: FragmentAchieveRootBinding

    private val clickListener = object : ItemClickListener<AchieveItem> {
        // This when is exhaustive over AchieveItem, so any new entry needs a branch here. Each
        // branch uses context!!, which throws if the fragment is not attached when the click
        // arrives.
        override fun onClick(item: AchieveItem) = when (item) {
            AchieveItem.REWARDS -> WebPageFactory.newIncentives().open(context!!)
            AchieveItem.CHALLENGES -> WebPageFactory.newChallenges().open(context!!)
            AchieveItem.PROGRAMS -> WebPageFactory.newPrograms().open(context!!)
            AchieveItem.MESSAGING -> WebPageFactory.newCoaching().open(context!!)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        this.binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_achieve_root,
            container,
            false
        )

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        ToolbarUtil.setUpElevationToolbar(binding.toolbar.toolbar)

        binding.toolbar.toolbarTextView.setText(R.string.navigation_achieve)

        binding.items.layoutManager = LinearLayoutManager(context)
        // The item list is read from configuration once, here. Toggles changed later only show up
        // after the view is recreated.
        binding.items.adapter = AchieveAdapter(makeItemsList(), clickListener)
        binding.items.addItemDecoration(DiscoverItemOffsetDecoration(context!!))

        trackAnalytics()
    }

    private fun trackAnalytics() {
        with(NotificationAttributes) {
            // Reports a page view named Achieve, passing this fragment and "Achieve" to
            // siteSectionAndContentType.
            AnalyticsCore.pageView("Achieve").siteSectionAndContentType(this@AchieveRootFragment, "Achieve")
        }
    }

    override fun getDestination() = RootDestination.ACHIEVE

    /**
     * New intents and tab reselection are both ignored by this screen.
     */
    override fun onNewIntent(intent: Intent) {
    }

    override fun handleReselectedEvent() {
    }

    companion object {

        /**
         * Builds a fresh list on each call, so it reflects the current toggles. It returns false
         * only when all four toggles are off.
         */
        fun hasContentToShow() = makeItemsList().isNotEmpty()

        private fun makeItemsList(): ArrayList<AchieveItem> {
            // The order is fixed by the checks below, not by enum order. For example, with only
            // INCENTIVES and COACHING enabled, the list is [REWARDS, MESSAGING].
            val items = ArrayList<AchieveItem>()

            // A new ConfigurationManager is created on every call.
            ConfigurationManager().configuration.let { configuration ->
                if (configuration.isFeatureEnabled(FeatureToggleType.CHALLENGES)) {
                    items.add(AchieveItem.CHALLENGES)
                }

                if (configuration.isFeatureEnabled(FeatureToggleType.INCENTIVES)) {
                    items.add(AchieveItem.REWARDS)
                }

                if (configuration.isFeatureEnabled(FeatureToggleType.PROGRAMS)) {
                    items.add(AchieveItem.PROGRAMS)
                }

                if (configuration.isFeatureEnabled(FeatureToggleType.COACHING)) {
                    items.add(AchieveItem.MESSAGING)
                }

            }
            return items
        }
    }
}
