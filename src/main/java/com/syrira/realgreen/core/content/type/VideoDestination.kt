/*
 * Opens the video screen for the id when the context is a NavigationProvider. Otherwise it
 * forwards the deep link to the root host activity, and asPush is passed on only on the first
 * path.
 */
package com.syrira.realgreen.core.content.type

import android.content.Context
import com.syrira.realgreen.core.navigation.NavigationProvider
import com.syrira.realgreen.core.util.NavigatorCoreUtil
import com.syrira.realgreen.core.util.link.DeepLinkDestination

class VideoDestination(private val brightcoveVideoId: String, private val deeplink: String) :
    DeepLinkDestination {
    override fun start(context: Context, asPush: Boolean) {
        if (context is NavigationProvider) {
            NavigatorCoreUtil.toVideoActivity(context, brightcoveVideoId, asPush)
        } else {
            NavigatorCoreUtil.passDeepLinkUrlToRootHostActivity(context, deeplink)
        }
    }
}
