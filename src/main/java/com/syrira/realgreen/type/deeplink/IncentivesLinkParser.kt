/*
 * Recognises rewards-program links, with the INCENTIVES toggle handed to FeatureLinkParser.
 */
package com.syrira.realgreen.type.deeplink

import android.net.Uri
import com.syrira.realgreen.core.configuration.feature.FeatureToggleType
import com.syrira.realgreen.core.util.link.DeepLinkDestination
import com.syrira.realgreen.core.util.link.FeatureLinkParser
import com.syrira.realgreen.core.util.link.UndefinedDestination

class IncentivesLinkParser : FeatureLinkParser(FeatureToggleType.INCENTIVES) {

    override fun actualParse(url: String): DeepLinkDestination? =
        with(Uri.parse(url)) {
            when {
                "rewards-program" == pathSegments.getOrNull(0) -> return UndefinedDestination(url)
                else -> null
            }
        }
}
