package com.syrira.realgreen.host.root

import androidx.fragment.app.Fragment
import com.syrira.realgreen.core.navigation.NavigationGraph
import com.syrira.realgreen.core.navigation.RootDestination
import com.syrira.realgreen.core.navigation.RootFragment
import com.syrira.realgreen.feed.engine.host.FeedHostFragment
import com.syrira.realgreen.host.achieve.AchieveRootFragment
import com.syrira.realgreen.host.discover.DiscoverRootFragment
import com.syrira.realgreen.host.you.YouRootFragment
import com.syrira.realgreen.tracker.presentation.trackerlist.ui.GreenDayListFragment

/**
 * The tabs of RootHostActivity: the root fragment of each tab, and the tab a fragment belongs to.
 * A root fragment names its own tab; another fragment belongs to the tab its arguments name
 * ("extra_current_root") or else to the tab of its feature's package, HOME when none.
 */
class NavigationGraphImpl : NavigationGraph {

    override fun getParentOf(fragment: Fragment): Class<out Fragment> =
        (getFragmentForRoot(getRootDestinationOf(fragment)) as Fragment).javaClass

    override fun getRootDestinationOf(fragment: Fragment): RootDestination {
        if (fragment is RootFragment) {
            return fragment.getDestination()
        }
        (fragment.arguments?.getSerializable(EXTRA_CURRENT_ROOT) as? RootDestination)?.let { return it }
        val name = fragment.javaClass.name
        return PACKAGE_TABS.firstOrNull { (prefix, _) -> name.startsWith(prefix) }?.second ?: RootDestination.HOME
    }

    override fun getFragmentForRoot(destination: RootDestination): RootFragment = when (destination) {
        RootDestination.HOME, RootDestination.SAME -> FeedHostFragment()
        RootDestination.TRACK -> GreenDayListFragment()
        RootDestination.DISCOVER -> DiscoverRootFragment()
        RootDestination.ACHIEVE -> AchieveRootFragment()
        RootDestination.YOU -> YouRootFragment()
    }

    private companion object {
        const val EXTRA_CURRENT_ROOT = "extra_current_root"
        const val APP = "com.syrira.realgreen."

        /** The tab of each feature package, as the tabs' menus and the "you/…" links place them. */
        val PACKAGE_TABS = listOf(
            "${APP}tracker." to RootDestination.TRACK,
            "${APP}origami." to RootDestination.TRACK,
            "${APP}host.you." to RootDestination.YOU,
            "${APP}screen.phr." to RootDestination.YOU,
            "${APP}feature_medication." to RootDestination.YOU,
            "${APP}feature_shp." to RootDestination.YOU,
            "${APP}screen.healthwallet." to RootDestination.YOU,
            "${APP}wallet." to RootDestination.YOU,
            "${APP}benefits." to RootDestination.YOU,
            "${APP}relationships." to RootDestination.YOU,
            "${APP}realage." to RootDestination.YOU,
            "${APP}screen.realage." to RootDestination.YOU,
            "${APP}view.yourrealage." to RootDestination.YOU,
            "${APP}host.achieve." to RootDestination.ACHIEVE,
            "${APP}messaging." to RootDestination.ACHIEVE,
            "${APP}host.discover." to RootDestination.DISCOVER,
            "${APP}topics." to RootDestination.DISCOVER,
            "${APP}finddoctor." to RootDestination.DISCOVER,
            "com.brisavio.realgreen.askmd." to RootDestination.DISCOVER
        )
    }
}
