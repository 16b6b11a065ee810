/*
 * Turns a deep-link URL into a destination that shows the topics list at the root of navigation,
 * and returns null when the URL is not a topics link.
 */
package com.syrira.realgreen.topics.deeplink

import android.net.Uri
import com.syrira.realgreen.core.navigation.RootDeepLinkDestination
import com.syrira.realgreen.core.util.link.DeepLinkDestination
import com.syrira.realgreen.core.util.link.LinkParser
import com.syrira.realgreen.topics.list.TopicsListFragment

class TopicsLinkParser : LinkParser {
    override fun parse(url: String): DeepLinkDestination? {
        val uri = Uri.parse(url)
        val segments = uri.pathSegments
        var destination: DeepLinkDestination? = null
        // Only the first path segment is checked, so "/topics" and "/topics/abc" both match, while
        // "/topic" or an empty path give null. The query and any later segments are ignored.
        if ("topics" == segments.getOrNull(0)) {
            val selectFragment = TopicsListFragment.newInstance(true, true, false)
            destination = RootDeepLinkDestination(selectFragment)
        }
        return destination
    }
}
