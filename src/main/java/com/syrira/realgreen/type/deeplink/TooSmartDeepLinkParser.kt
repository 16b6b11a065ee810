/*
 * Resolves a URL to the TooSmartDestination whose path segments equal the URL's whole path in
 * order and count, ignoring the host. For example, "/you/real-age-test" matches REAL_AGE, while
 * "/you" or "/account/x" match nothing and yield null.
 */
package com.syrira.realgreen.type.deeplink

import android.net.Uri
import com.syrira.realgreen.core.util.link.DeepLinkDestination
import com.syrira.realgreen.core.util.link.LinkParser

class TooSmartDeepLinkParser : LinkParser {

    override fun parse(url: String): DeepLinkDestination? {
        val uri = Uri.parse(url)

        val destinationPathSegments = uri.pathSegments.toTypedArray()

        // The whole path has to match a destination's path
        return TooSmartDestination
                .values()
                .find { it.path.contentEquals(destinationPathSegments) }
    }
}
