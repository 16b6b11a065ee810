/*
 * Returns a messaging destination only when the messaging feature flag is on and the URL's first
 * path segment is MESSAGES; otherwise null.
 */
package com.syrira.realgreen.messaging.deeplink

import android.net.Uri
import com.brisavio.api.sdk.BuildConfig
import com.syrira.realgreen.core.util.link.DeepLinkDestination
import com.syrira.realgreen.core.util.link.LinkParser

class MessagingLinkParser : LinkParser {
    override fun parse(url: String): DeepLinkDestination? {

        if (BuildConfig.FEATURE_ENABLED_MESSAGING) {
            val urlDes = Uri.parse(url)
            val pathSegmentsDetails = urlDes.pathSegments
            // getOrNull lets URLs with no path segments fall through to null instead of throwing.
            if (MESSAGES == pathSegmentsDetails.getOrNull(0)) {
                return MessagingLinkDestination()
            }
        }
        return null
    }


}
