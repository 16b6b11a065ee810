/*
 * Turns an incoming URL into a root-level screen destination, or null when the URL is not one it
 * handles. parse first screens the URL in three ways: by its host, checked against fixed web hosts
 * plus the current root URL when that can be read; by being the restart URL; or by the text
 * containing the achieve segment. It then maps the path segments onto the private RootDestination
 * table. Each table entry pairs an exact segment path with a factory for its screen and an
 * optional feature check. So parse returns a fresh screen wrapped in RootDeepLinkDestination, or
 * UnavailableFeatureDestination when the entry's feature is off.
 */
package com.syrira.realgreen.host.root.deeplink

import android.net.Uri

import androidx.fragment.app.Fragment

import com.syrira.realgreen.core.configuration.feature.FeatureToggleType
import com.syrira.realgreen.core.navigation.RootDeepLinkDestination
import com.syrira.realgreen.core.util.WebHostType
import com.syrira.realgreen.core.util.link.DeepLinkDestination
import com.syrira.realgreen.core.util.link.DeepLinkDispatcher
import com.syrira.realgreen.core.util.link.LinkParser
import com.syrira.realgreen.core.util.link.UnavailableFeatureDestination
import com.syrira.realgreen.core.util.link.queryCurrentFullRootUrl
import com.syrira.realgreen.feed.engine.host.FeedHostFragment
import com.syrira.realgreen.host.achieve.AchieveRootFragment
import com.syrira.realgreen.host.discover.DiscoverRootFragment
import com.syrira.realgreen.host.you.YouRootFragment
import com.syrira.realgreen.notificationcenter.presentation.list.ui.NotificationCenterFragment
import com.syrira.realgreen.relationships.presentation.root.RelationshipRootFragment
import com.syrira.realgreen.screen.healthwallet.HealthWalletListFragment
import com.syrira.realgreen.screen.phr.detail.PHRBiometricsDashboardActivity
import com.syrira.realgreen.screen.phr.healthprofile.HealthProfileActivity
import com.syrira.realgreen.screen.search.SearchSuggestionActivity
import com.syrira.realgreen.view.yourrealage.YourRealAgeTabItem
import com.syrira.realgreen.view.yourrealage.ui.YourRealAgeFragment

class RootLinkParser : LinkParser {

    override fun parse(url: String): DeepLinkDestination? {
        val uri = Uri.parse(url)
        // Any failure while reading the current root URL is swallowed, so parsing still works
        // against the fixed host list alone.
        val fullRootUrl = try { queryCurrentFullRootUrl() } catch (t: Throwable) { null }
        val validHosts = mutableListOf(WebHostType.US_URL, WebHostType.BR_URL, WebHostType.NZ_URL)
        if (fullRootUrl != null) {
            validHosts.add(fullRootUrl)
        }
        if (!(validHosts.contains("https://" + uri.host) || url == "newsharecareapp://restart" || url.contains(RootDestination.ACHIEVE.path[0]))) {
            return null
        }
        val pathSegments = uri.pathSegments

        // If there aren't any segments, then the url is simply the site root,
        //  which is the home page, i.e. the feed.
        if (pathSegments.size == 0) {
            // The restart URL has host restart and an empty path, so it lands here as well and
            // opens the feed.
            return RootDeepLinkDestination(FeedHostFragment())
        }

        // Matching is exact and case-sensitive: the segment count must equal the entry's path
        // length, and each segment must be equal. The first entry in declaration order wins. For
        // /you/wallet the segments are [you, wallet], so YOU (length 1) is skipped and WALLET
        // matches. /you/wallet/extra matches nothing and returns null.
        val destination = RootDestination.values().firstOrNull { dest ->
            dest.path.size == pathSegments.size && dest.path.indices.all { i -> dest.path[i] == pathSegments[i] }
        } ?: return null
        // A recognised but switched-off destination gives UnavailableFeatureDestination rather
        // than null, so the link is still claimed. The screen is only built once the check passes.
        return if (!destination.isSupported()) {
            UnavailableFeatureDestination
        } else {
            RootDeepLinkDestination(destination.makeFragment())
        }
    }

    /**
     * Each constant's path is the exact list of URL segments it answers to. Several constants
     * share the first segment you and differ only by the second, which the length check in parse
     * keeps apart.
     */
    private enum class RootDestination(vararg val path: String) {
        YOU("you") {
            override fun makeFragment() = YouRootFragment()
        },
        RELATIONSHIPS("relationships") {
            override fun makeFragment() = RelationshipRootFragment()
        },
        WALLET("you", "wallet") {
            override fun makeFragment() = HealthWalletListFragment.makeInstance(true)

            override fun isSupported(): Boolean = DeepLinkDispatcher.isFeatureSupported(FeatureToggleType.WALLET)
        },
        SEARCH("search") {
            override fun makeFragment() = SearchSuggestionActivity()
        },
        ACHIEVE("achieve") {
            override fun makeFragment() = AchieveRootFragment()
        },
        DISCOVER("discover") {
            override fun makeFragment() = DiscoverRootFragment()
        },
        HEALTH_PROFILE("you", "health-profile") {
            override fun makeFragment() = HealthProfileActivity()

            override fun isSupported(): Boolean = DeepLinkDispatcher.isFeatureSupported(FeatureToggleType.HEALTH_PROFILE)
        },
        NOTIFICATION_CENTER("notifications") {
            override fun makeFragment() = NotificationCenterFragment()

            override fun isSupported(): Boolean = DeepLinkDispatcher.isFeatureSupported(FeatureToggleType.NOTIFICATION_CENTER)
        },
        REALAGE_PROGRAM_RESULT("you", "realage-program-result") {
            override fun makeFragment() = YourRealAgeFragment.getInstance(YourRealAgeTabItem.PROGRAM)

            override fun isSupported(): Boolean = DeepLinkDispatcher.isFeatureSupported(FeatureToggleType.REALAGE_PROGRAM)
        },
        BIOMETRICS("you", "biometrics") {
            override fun makeFragment() = PHRBiometricsDashboardActivity.makeInstance()

            override fun isSupported(): Boolean = DeepLinkDispatcher.isFeatureSupported(FeatureToggleType.HR_BIOMETRICS)
        };

        // Override this if a destination is NOT supported under certain conditions.
        open fun isSupported(): Boolean = true

        // This should create a new Fragment instance every time it's called, so that the fragment is only created when needed
        abstract fun makeFragment(): Fragment
    }
}
