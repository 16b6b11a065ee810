/*
 * Maps a URL to the CommunicationDestination whose path equals its full list of path segments.
 */
package com.syrira.realgreen.type.deeplink

import android.net.Uri
import com.syrira.realgreen.core.util.link.DeepLinkDestination
import com.syrira.realgreen.core.util.link.LinkParser

class CommunicationsSettingsParser : LinkParser {

    override fun parse(url: String): DeepLinkDestination? {
        val uri = Uri.parse(url)
        val path = uri.pathSegments.toTypedArray()
        return CommunicationDestination.values()
            .firstOrNull {
                // contentEquals needs the same length, order and case, so /communications/push/x
                // matches nothing; the host is not checked.
                it.path.contentEquals(path)
            }
    }
}
