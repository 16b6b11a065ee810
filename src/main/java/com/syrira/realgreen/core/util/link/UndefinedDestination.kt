/*
 * Fallback that DeepLinkDispatcher returns when no parser matches; it opens the raw url, not
 * completed, through toWebPage and reports a webview destination.
 */
package com.syrira.realgreen.core.util.link

import android.content.Context
import com.syrira.realgreen.core.util.NavigatorCoreUtil

/**
 * Represents an undefined URL
 */
internal class UndefinedDestination(private val url: String) : DeepLinkDestination {

    override fun start(context: Context, asPush: Boolean) {
        NavigatorCoreUtil.toWebPage(context, url)
    }

    override val isWebViewDestination: Boolean
        get() = true
}
