/*
 * Turns a tracker URL into a root destination that shows the tracker list fragment. It first tries
 * each sub-destination in declaration order, matching its path as a prefix of the URL segments. On
 * a match it reads an optional mode segment and stores the result as serialized data in the
 * fragment arguments. Otherwise a bare tracker link opens the list, adding a config flag when the
 * second segment asks for it, and any other URL gives null.
 */
package com.syrira.realgreen.tracker.type.deeplink

import android.net.Uri

import com.syrira.realgreen.core.navigation.RootDeepLinkDestination
import com.syrira.realgreen.core.util.link.DeepLinkDestination
import com.syrira.realgreen.core.util.link.LinkParser
import com.syrira.realgreen.tracker.presentation.trackerlist.ui.GreenDayListFragment

class TrackerDeepLinkParser : LinkParser {

    override fun parse(url: String): DeepLinkDestination? {
        val uri = Uri.parse(url)
        val uriPaths = uri.pathSegments

        for (subDestination in TrackerSubDestination.values()) {
            var uriPathIndex = 0

            // Prefix match with an index advanced per compared segment: /tracker/sleep/enter
            // matches TRACKER_SLEEP, /tracker/sleepy matches nothing here.
            val isEqualByPath = subDestination.path.all {
                it == uriPaths.getOrNull(uriPathIndex++)
            }

            if (isEqualByPath) {
                // The mode is the third segment, right after the two path segments; /tracker/sleep
                // sets neither flag.
                val isModeEnter = TRACKER_ENTER == uriPaths.getOrNull(MODE_PARAM_INDEX)
                // Config mode needs a configurable tracker, so /tracker/weight/config sets
                // modeConfig while /tracker/sleep/config sets neither flag.
                val isModeConfig = TrackerSubDestination.trackersPossibleToConfig
                        .contains(subDestination) && TRACKER_CONFIG == uriPaths.getOrNull(MODE_PARAM_INDEX)

                val bundle = createTrackerBundle(TrackerDestinationData(subDestination, isModeEnter, isModeConfig))
                val fragment = GreenDayListFragment().apply { arguments = bundle }
                return RootDeepLinkDestination(fragment)
            }
        }

        // Plain "tracker" link, optionally followed by "config"
        if ("tracker" == uriPaths.getOrNull(0)) {
            if (TRACKER_CONFIG == uriPaths.getOrNull(1)) {
                val bundle = createTrackerConfigBundle()
                val fragment = GreenDayListFragment().apply { arguments = bundle }
                return RootDeepLinkDestination(fragment)
            } else {
                val fragment = GreenDayListFragment()
                return RootDeepLinkDestination(fragment)
            }
        }

        // Reached only when the first segment is not tracker, including an empty path.
        return null
    }

    companion object {
        private const val TRACKER_ENTER = "enter"
        private const val TRACKER_CONFIG = "config"
        private const val MODE_PARAM_INDEX = 2
    }
}
