/*
 * Recognises URLs whose first path segment is find-a-fitness-center, with the FITNESS_CENTER
 * toggle handed to FeatureLinkParser.
 */
package com.syrira.realgreen.type.deeplink

import android.net.Uri
import com.syrira.realgreen.core.configuration.feature.FeatureToggleType
import com.syrira.realgreen.core.util.link.DeepLinkDestination
import com.syrira.realgreen.core.util.link.FeatureLinkParser

class FindFitnessCenterParser : FeatureLinkParser(FeatureToggleType.FITNESS_CENTER) {

    override fun actualParse(url: String): DeepLinkDestination? {
        val uri = Uri.parse(url)
        val pathPart = uri.pathSegments.getOrNull(0)
        return when {
            "find-a-fitness-center" == pathPart -> return FindFitnessCenterDestination()
            else -> null
        }
    }
}
