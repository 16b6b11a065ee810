/*
 * Turns /feed/<id> URLs, with the first segment compared case-insensitively, into a
 * FeedDestination.
 */
package com.syrira.realgreen.type.deeplink

import android.net.Uri
import com.syrira.realgreen.core.util.link.DeepLinkDestination
import com.syrira.realgreen.core.util.link.LinkParser

class FeedLinkParser : LinkParser {

    override fun parse(url: String): DeepLinkDestination? {
        val uri = Uri.parse(url)
        val firstPath = uri.pathSegments.getOrNull(0)
        val lastPath = uri.pathSegments.getOrNull(1)
        return when {
            "feed".equals(firstPath, true) && lastPath != null -> FeedDestination(lastPath)
            else -> null
        }
    }
}
