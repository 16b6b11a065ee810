package com.syrira.realgreen.host.discover

import android.content.Intent
import com.syrira.realgreen.R
import com.syrira.realgreen.core.configuration.ConfigurationManager
import com.syrira.realgreen.core.navigation.RootDestination
import com.syrira.realgreen.core.navigation.RootFragment

/**
 * The Discover tab: every DiscoverItem whose feature is switched on.
 */
class DiscoverRootFragment : DiscoverBaseFragment(), RootFragment {

    override val toolbarTitle: Int
        get() = R.string.navigation_discover

    override val itemsToPresent: List<DiscoverItem>
        get() = DiscoverItem.values().toList()

    override fun getDestination() = RootDestination.DISCOVER

    override fun onNewIntent(intent: Intent) {}

    override fun handleReselectedEvent() {
        binding.items.smoothScrollToPosition(0)
    }

    companion object {
        /**
         * The items the configuration switches on; RootHostActivity drops the tab when it is empty.
         */
        val discoverItemsList: List<DiscoverItem>
            get() {
                val configuration = ConfigurationManager().configuration
                return DiscoverItem.values().filter { configuration.isFeatureEnabled(it.featureToggle) }
            }
    }
}
