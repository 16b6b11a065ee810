/*
 * Turns a URL into a content destination by its first path segment. The second segment becomes the
 * content id, and the full URL is kept for fallback routing.
 */
package com.syrira.realgreen.core.content.type

import android.net.Uri
import com.syrira.realgreen.core.util.link.DeepLinkDestination
import com.syrira.realgreen.core.util.link.LinkParser

class ContentDeepLinkParser : LinkParser {

    override fun parse(url: String): DeepLinkDestination? {
        val uri = Uri.parse(url)
        val firstSegment = uri.pathSegments.getOrNull(0)
        val secondSegment = uri.pathSegments.getOrNull(1)
        // For example, /videos/7 gives VideoDestination("7", url). A known type with no second
        // segment, or an unknown first segment, gives null.
        return when(firstSegment) {
            "videos" -> secondSegment?.let{ VideoDestination(it, url) }
            "articles" -> secondSegment?.let { ArticleDestination(it, url) }
            "slideshows" -> secondSegment?.let { SlideshowDestination(it, url) }
            else -> null
        }
    }
}
