/*
 * Hosts the You tab: a toolbar with a settings menu, a header describing RealAge test progress,
 * and a list of menu rows. The row list is built from feature toggles and stored relationship
 * data, and both list and header are rebuilt in onStart, so returning to the tab shows current
 * state. Row clicks go through a single listener that pushes the matching screen on the navigation
 * controller or opens a web page. Creation also tracks a page view and may jump straight to the
 * health profile when the fragment's arguments ask for it.
 */
package com.syrira.realgreen.host.you

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.syrira.realgreen.R
import com.syrira.realgreen.benefits.view.BenefitsHubFragment
import com.syrira.realgreen.core.adapter.decorator.DividerItemDecoration
import com.syrira.realgreen.core.base.BaseFragment
import com.syrira.realgreen.core.configuration.ConfigurationManager
import com.syrira.realgreen.core.configuration.feature.FeatureToggleType
import com.syrira.realgreen.core.mvp.BasePresenter
import com.syrira.realgreen.core.mvp.MvpView
import com.syrira.realgreen.core.navigation.RootDestination
import com.syrira.realgreen.core.navigation.RootFragment
import com.syrira.realgreen.core.navigation.getNavigationController
import com.syrira.realgreen.core.tool.listadapter.ItemClickListener
import com.syrira.realgreen.core.util.analytics.AnalyticsCore
import com.syrira.realgreen.core.util.notification.NotificationAttributes
import com.syrira.realgreen.core.util.webpage.WebPageFactory
import com.syrira.realgreen.databinding.FragmentYouRootBinding
import com.syrira.realgreen.host.settings.YouSettingsActivity
import com.syrira.realgreen.relationships.presentation.root.RelationshipRootFragment
import com.syrira.realgreen.screen.healthwallet.HealthWalletListFragment
import com.syrira.realgreen.screen.phr.healthprofile.HealthProfileActivity
import com.syrira.realgreen.screen.realage.RATScreenDeciderActivity
import com.syrira.realgreen.screen.realage.modal.RatModalActivity
import com.syrira.realgreen.tool.realminteraction.RelationshipRealmInteraction
import com.syrira.realgreen.view.yourrealage.YourRealAgeTabItem
import com.syrira.realgreen.view.yourrealage.ui.YourRealAgeFragment

class YouRootFragment : BaseFragment<BasePresenter<MvpView>, MvpView>(), RootFragment {
    private lateinit var binding: FragmentYouRootBinding

    /**
     * Maps each row to its destination; a new YouItem value needs its own branch here or its row
     * does nothing on click.
     */
    private val clickListener = object : ItemClickListener<YouItem> {
        override fun onClick(item: YouItem) {
            when (item) {
                YouItem.YOUR_REAL_AGE -> getNavigationController().goToNextFragment(YourRealAgeFragment.getInstance(YourRealAgeTabItem.SCORE))
                YouItem.HEALTH_PROFILE -> getNavigationController().goToNextFragment(HealthProfileActivity(), true)
                YouItem.RELATIONSHIPS -> getNavigationController().goToNextFragment(RelationshipRootFragment())
                YouItem.WALLET -> getNavigationController().goToNextFragment(HealthWalletListFragment.makeInstance())
                YouItem.FINANCIAL_HEALTH -> WebPageFactory.newFinancialHealth().open(context!!)
                YouItem.BENEFITS_HUB -> getNavigationController().goToNextFragment(BenefitsHubFragment.makeInstance())
            }
        }
    }

    companion object {
        /**
         * Builds rows in a fixed order: YOUR_REAL_AGE always, then each optional row in turn. For
         * example, with only the WALLET toggle on and no relationship data the list is
         * [YOUR_REAL_AGE, WALLET].
         */
        private fun makeItemsList(): ArrayList<YouItem> {
            val list = ArrayList<YouItem>()
            // A new ConfigurationManager is created on each call to read the current toggles.
            val configuration = ConfigurationManager().configuration
            list.add(YouItem.YOUR_REAL_AGE)

            if (configuration.isFeatureEnabled(FeatureToggleType.HEALTH_PROFILE)) {
                list.add(YouItem.HEALTH_PROFILE)
            }

            if (configuration.isFeatureEnabled(FeatureToggleType.BENEFITS_HUB)) {
                list.add(YouItem.BENEFITS_HUB)
            }

            // The relationships row depends on stored data rather than a toggle: any relationship
            // record or an aggregation relationship is enough.
            if (RelationshipRealmInteraction.getRelationshipRecords().size > 0 ||
                    RelationshipRealmInteraction.getAggregationRelationship() != null) {
                list.add(YouItem.RELATIONSHIPS)
            }
            if (configuration.isFeatureEnabled(FeatureToggleType.WALLET)) {
                list.add(YouItem.WALLET)
            }

            if (configuration.isFeatureEnabled(FeatureToggleType.FINANCIAL_HEALTH)) {
                list.add(YouItem.FINANCIAL_HEALTH)
            }

            return list
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed for onCreateOptionsMenu to be called and the settings item to appear.
        setHasOptionsMenu(true)
        RatModalActivity.startIfNecessary(requireContext())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_you_root, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setSupportActionBar(binding.toolbar.toolbar)
        getAppCompatActivity()?.setTitle(R.string.navigation_you)
        binding.items.adapter = YouAdapter(makeItemsList(), clickListener)
        binding.items.layoutManager = LinearLayoutManager(context)
        binding.items.addItemDecoration(DividerItemDecoration(context))
        trackAnalytics()
        // Runs last, after the list is set up, and on every activity creation while the arguments
        // still carry the destination key.
        goToHealthProfileIfComeFromDoctorProfile()
    }

    override fun onStart() {
        super.onStart()
        // Rebuilt on every start so toggle or relationship changes made elsewhere show up; the
        // header is refreshed for the same reason with the latest test status.
        binding.items.adapter = YouAdapter(makeItemsList(), clickListener)
        binding.headerView.refresh(View.OnClickListener {
            // The header button opens the RealAge test flow in test-only mode, whichever header
            // layout is showing.
            RATScreenDeciderActivity.startFromFragment(this@YouRootFragment, RATScreenDeciderActivity.StartType.GO_TO_TEST_ONLY)
        })
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.you, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.settings) {
            // The item is consumed even when no activity is attached and nothing starts.
            activity?.let { it.startActivity(Intent(it, YouSettingsActivity::class.java)) }
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private fun setSupportActionBar(toolbar: Toolbar) {
        getAppCompatActivity()?.setSupportActionBar(toolbar)
    }

    private fun getAppCompatActivity(): AppCompatActivity? {
        // A null activity gives null; a host that is not an AppCompatActivity makes the cast
        // throw.
        return activity as AppCompatActivity?
    }

    private fun trackAnalytics() {
        // Reports the page as "You" in the "Profile" section, with NotificationAttributes
        // supplying the receiver scope for the call.
        with(NotificationAttributes) { AnalyticsCore.pageView("You").siteSectionAndContentType(this@YouRootFragment, "Profile") }
    }

    private fun goToHealthProfileIfComeFromDoctorProfile() {
        arguments?.let {
            // Only the "doctor_profile" value triggers navigation; a missing key or any other
            // value does nothing.
            when (it.getString("key_destination_args")) {
                "doctor_profile" -> {
                    val hprActivity = HealthProfileActivity()
                    // The whole argument bundle is forwarded so the health profile screen gets
                    // whatever the caller passed.
                    hprActivity.arguments = it
                    getNavigationController().goToNextFragment(hprActivity)
                }
            }
        }
    }

    override fun getDestination(): RootDestination {
        return RootDestination.YOU
    }

    /**
     * Neither callback has any effect on this screen.
     */
    override fun onNewIntent(intent: Intent) {}
    override fun handleReselectedEvent() {}
}
