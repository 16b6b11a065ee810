package com.syrira.realgreen.core.content.type

import android.net.Uri
import com.syrira.realgreen.core.util.link.DeepLinkDestination
import com.syrira.realgreen.core.util.link.LinkParser

/**
 * Static object acting as a [LinkParser] to identify
 * public web-accessible links
 */
object PublicWebLinkParsers : LinkParser {

    /**
     * Returns a [PublicWebLinkDestination] for forgot-password and change-password links, null otherwise
     */
    override fun parse(url: String): DeepLinkDestination? {
        val uri = Uri.parse(url)
        // Only the first path segment is checked, so "/forgot-password/anything" also matches; a
        // URL with no path gives null.
        return when(uri.pathSegments.getOrNull(0)) {
            "forgot-password", "change-password" -> PublicWebLinkDestination(url)
            else -> null
        }
    }
}
