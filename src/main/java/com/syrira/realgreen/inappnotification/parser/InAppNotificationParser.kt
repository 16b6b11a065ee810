/*
 * Turns a deep-link path into a destination: only IN_APP_PATH yields an
 * InAppNotificationDestination, and every other path yields null.
 */
package com.syrira.realgreen.inappnotification.parser

import com.syrira.realgreen.core.util.link.DeepLinkDestination
import com.syrira.realgreen.core.util.link.LinkParser

class InAppNotificationParser : LinkParser {
    companion object {
        const val IN_APP_PATH = "/notifications/onScreen"
    }

    /**
     * Matching is exact string equality, so a query string or a trailing slash returns null.
     */
    override fun parse(url: String): DeepLinkDestination? = when (url) {
        IN_APP_PATH -> InAppNotificationDestination()
        else -> null
    }
}
