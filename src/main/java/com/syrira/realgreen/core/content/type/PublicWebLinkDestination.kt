package com.syrira.realgreen.core.content.type

import android.content.Context
import com.syrira.realgreen.core.util.NavigatorCoreUtil
import com.syrira.realgreen.core.util.link.DeepLinkDestination

class PublicWebLinkDestination(private val url: String) : DeepLinkDestination {

    /**
     * Opens the given URL as a web page when starting the destination
     */
    override fun start(context: Context, asPush: Boolean) {
        // asPush is ignored; the full url always opens as a web page, whatever the context type.
        NavigatorCoreUtil.toWebPage(context, url)
    }

    /**
     * @return Whether this destination is a webview destination, always true for this class
     */
    override val isWebViewDestination: Boolean
        get() = true
}
