/*
 * Turns a link URL into a tracker settings destination: the path check runs first, then the host
 * is compared, ignoring case, against each source's redirect host.
 */
package com.syrira.realgreen.tracker.type.deeplink

import android.net.Uri

import com.brisavio.models.trackerdata.Source
import com.syrira.realgreen.core.util.link.DeepLinkDestination
import com.syrira.realgreen.core.util.link.LinkParser
import com.syrira.realgreen.tracker.tool.sources.FitbitTool
import com.syrira.realgreen.tracker.tool.sources.SamsungHealthTool

class TrackerSettingsLinkParser: LinkParser {
   // Opens the tracker settings screen, or hands an OAuth redirect code to it for the matching source.
   override fun parse(url: String): DeepLinkDestination? {
       val uri = Uri.parse(url)
       return uri.run {
           when {
               // Matches only when the first path segment is exactly tracker-settings; getOrNull
               // gives null for a link with no path, so it falls through to the host checks.
               pathSegments.getOrNull(0) == "tracker-settings" -> {
                   TrackerSettingsDestination()
               }
               // If the code parameter is missing, the destination carries a null token rather
               // than the parse failing.
               host.equals(FitbitTool.REDIRECT_HOST, true) -> TrackerSettingsSourceDestination(getQueryParameter(TrackerSettingsSourceDestination.CODE_PARAMETER_NAME), Source.SourceType.FITBIT)
               host.equals(SamsungHealthTool.REDIRECT_HOST, true) -> TrackerSettingsSourceDestination(getQueryParameter(TrackerSettingsSourceDestination.CODE_PARAMETER_NAME), Source.SourceType.SAMSUNG)
               else -> null
           }
       }
   }
}
