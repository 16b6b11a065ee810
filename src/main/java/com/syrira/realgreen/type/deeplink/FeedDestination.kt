/*
 * Deep-link target that pushes a fragment loading the feed item with the given id.
 */
package com.syrira.realgreen.type.deeplink

import android.content.Context
import com.syrira.realgreen.core.navigation.NavigationProvider
import com.syrira.realgreen.core.util.link.DeepLinkDestination
import com.syrira.realgreen.screen.feed.FeedItemLoaderFragment

class FeedDestination(private val feedId: String) : DeepLinkDestination {
    /**
     * Acts only if the context is a NavigationProvider with a controller; otherwise it returns
     * Unit and nothing happens. asPush is unused.
     */
    override fun start(context: Context, asPush: Boolean) =
        (context as? NavigationProvider)?.navigationController?.goToNextFragment(
            FeedItemLoaderFragment.makeInstance(feedId)
        ) ?: Unit
}
