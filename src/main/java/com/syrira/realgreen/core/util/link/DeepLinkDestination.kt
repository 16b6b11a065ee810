package com.syrira.realgreen.core.util.link

import android.content.Context

/**
 * Represents a deep link destination.
 */
interface DeepLinkDestination {

    /**
     * Start the destination.
     *
     * @param context the caller context
     * @param asPush whether the destination is started from a push
     */
    fun start(context: Context, asPush: Boolean = false)

    /**
     * Return if the link should be opened in a webView.
     *
     * @return true if the link should be opened in a webView
     */
    val isWebViewDestination: Boolean
        get() = false
}
