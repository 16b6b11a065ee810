/*
 * Matches deep links whose first path segment is "welcome". For example, a URL with path
 * /welcome/x yields a RATWelcomeDestination, while an empty path yields null.
 */
package com.syrira.realgreen.screen.realage

import android.net.Uri

import com.syrira.realgreen.core.util.link.DeepLinkDestination
import com.syrira.realgreen.core.util.link.LinkParser

class WelcomeParser : LinkParser {
    override fun parse(url: String): DeepLinkDestination? {
        val path = Uri.parse(url).pathSegments
        return if (path.getOrNull(0) == WELCOME) {
            RATWelcomeDestination()
        } else null
    }

    companion object {
        const val WELCOME = "welcome"
    }
}
