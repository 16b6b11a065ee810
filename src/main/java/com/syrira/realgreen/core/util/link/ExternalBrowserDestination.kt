/*
 * Opens the link outside the app as a browsable intent, using the auth-wrapped raw url for session
 * bounce links and the theme-wrapped url for all others.
 */
package com.syrira.realgreen.core.util.link

import android.content.Context
import android.content.Intent
import com.syrira.realgreen.core.util.NavigatorCoreUtil

/**
 * Represents a webpage destination.
 */
internal class ExternalBrowserDestination(private val url: String, private val parameter: PARAMETER) : DeepLinkDestination {

    override fun start(context: Context, asPush: Boolean) {
        val originalUrl = NavigatorCoreUtil.wrapWithThemeModeIfNeeded(context, url)

        // the session bounce wraps the raw url, not the theme-wrapped one
        val target = if (parameter == PARAMETER.SC_SESSION_BOUNCE) NavigatorCoreUtil.wrapWithSCAuthIfNeeded(url) else originalUrl

        val intent = Intent.parseUri(target, 0)
        intent.addCategory(Intent.CATEGORY_BROWSABLE)
        // Clearing the component and selector stops a parsed intent URI from naming a specific
        // component instead of letting a browser handle it.
        intent.component = null
        intent.selector = null

        context.startActivity(intent)
    }
}
