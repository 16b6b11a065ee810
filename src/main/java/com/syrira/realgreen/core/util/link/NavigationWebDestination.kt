/*
 * Opens the link through NavigatorCoreUtil.toWebPage after passing it through completeRelativeUrl,
 * yet reports false for isWebViewDestination.
 */
package com.syrira.realgreen.core.util.link

import android.content.Context
import com.syrira.realgreen.core.util.NavigatorCoreUtil

/**
 * Represents a navigable URL
 */
internal class NavigationWebDestination(private val url: String) : DeepLinkDestination {

    override fun start(context: Context, asPush: Boolean) {
        NavigatorCoreUtil.toWebPage(context, NavigatorCoreUtil.completeRelativeUrl(url))
    }

    override val isWebViewDestination: Boolean
        get() = false
}
