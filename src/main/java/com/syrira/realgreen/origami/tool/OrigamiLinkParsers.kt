/*
 * Maps a deep-link URL whose first path segment is "tracker" to a settings or dashboard
 * destination, and returns null for any other URL, including one with no path.
 */
package com.syrira.realgreen.origami.tool

import android.net.Uri
import com.syrira.realgreen.core.navigation.RootDeepLinkDestination
import com.syrira.realgreen.core.util.link.DeepLinkDestination
import com.syrira.realgreen.core.util.link.LinkParser
import com.syrira.realgreen.origami.presentation.dashboard.DashboardFragment

class OrigamiLinkParsers : LinkParser {
    override fun parse(url: String): DeepLinkDestination? {
        val uri = Uri.parse(url)
        val pathSegments = uri.pathSegments
        return when (pathSegments.getOrNull(0)) {
            "tracker" -> {
                when {
                    // "config" may appear at any later position, so both /tracker/config and
                    // /tracker/a/config open settings; any other tracker path opens the dashboard
                    // as a root destination.
                    pathSegments.contains("config") -> {
                        OrigamiSettingsDestination()
                    }
                    else -> {
                        RootDeepLinkDestination(DashboardFragment())
                    }
                }
            }
            else -> null
        }
    }
}
