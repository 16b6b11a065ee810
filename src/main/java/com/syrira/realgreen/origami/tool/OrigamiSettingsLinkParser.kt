/*
 * Maps settings deep links to destinations. A "tracker-settings" first path segment opens plain
 * settings, while either of two host names opens settings for one tracker source and carries the
 * link's code query value.
 */
package com.syrira.realgreen.origami.tool

import android.net.Uri
import com.brisavio.models.trackerdata.Source
import com.syrira.realgreen.core.util.link.DeepLinkDestination
import com.syrira.realgreen.core.util.link.LinkParser

class OrigamiSettingsLinkParser : LinkParser {

    override fun parse(url: String): DeepLinkDestination? {
        val uri = Uri.parse(url)
        val pathSegments = uri.pathSegments
        // The branches are tried in order, so a matching path wins over a matching host.
        return when {
            "tracker-settings" == pathSegments.getOrNull(0) -> {
                OrigamiSettingsDestination()
            }
            // The host comparison ignores case and gives false when the URL has no host; a missing
            // code parameter is passed on as a null token.
            uri.host.equals("fitbit-tracker-settings", true) -> {
                OrigamiSettingsSourceDestination(
                    uri.getQueryParameter(OrigamiSettingsSourceDestination.CODE_PARAMETER_NAME), Source.SourceType.FITBIT
                )
            }
            uri.host.equals("samsung-health-tracker-settings", true) -> {
                OrigamiSettingsSourceDestination(
                    uri.getQueryParameter(OrigamiSettingsSourceDestination.CODE_PARAMETER_NAME), Source.SourceType.SAMSUNG
                )
            }
            else -> null
        }
    }
}
