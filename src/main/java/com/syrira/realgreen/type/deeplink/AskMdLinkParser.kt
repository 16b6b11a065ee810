/*
 * Turns URLs whose first path segment is ask-md into either a consultation destination or the
 * feature's root screen, with the ASK_MD toggle handed to the FeatureLinkParser base.
 */
package com.syrira.realgreen.type.deeplink

import android.net.Uri
import com.brisavio.realgreen.askmd.presentation.root.ui.AskMdFragment
import com.syrira.realgreen.core.configuration.feature.FeatureToggleType
import com.syrira.realgreen.core.navigation.RootDeepLinkDestination
import com.syrira.realgreen.core.util.link.DeepLinkDestination
import com.syrira.realgreen.core.util.link.FeatureLinkParser

class AskMdLinkParser : FeatureLinkParser(FeatureToggleType.ASK_MD) {

    override fun actualParse(url: String): DeepLinkDestination? {
        val uri = Uri.parse(url)
        val firstPath = uri.pathSegments.getOrNull(0)
        val type = uri.pathSegments.getOrNull(1)
        val id = uri.pathSegments.getOrNull(2)
        return when {
            "ask-md".equals(firstPath, true) -> {
                // Both the second and third segments are needed: /ask-md/chat/42 gives id 42,
                // /ask-md/chat falls back to the root fragment, and later segments are ignored.
                if (type != null && id != null) {
                    return AskMdDestination(type, id)
                } else {
                    RootDeepLinkDestination(AskMdFragment())
                }
            }
            else -> null
        }
    }
}
