package com.syrira.realgreen.core.util.link

import android.net.Uri

/**
 * Parse webpage deep links.
 */
class ExternalBrowserParser : LinkParser {

    override fun parse(url: String): DeepLinkDestination? {
        val uri = Uri.parse(url)

        val scheme = uri.scheme // storing the scheme to avoid calling it twice
        val param = PARAMETER.SYSTEM_BROWSER
        // startsWith also accepts "https". systemBrowser is checked first, so a URL carrying both
        // flags opens as SYSTEM_BROWSER without a session bounce. A missing flag, "false" or "0"
        // counts as false.
        return if (scheme != null && scheme.startsWith(HTTP_STRING) && uri.getBooleanQueryParameter(param.value, false)) {
            // The url has systemBrowser param and we should open in System Browser
            ExternalBrowserDestination(url, param)
        } else {
            val paramSc = PARAMETER.SC_SESSION_BOUNCE
            if (scheme != null && scheme.startsWith(HTTP_STRING) && uri.getBooleanQueryParameter(paramSc.value, false)) {
                // The url has a scSessionBounce param and we should bounce it
                ExternalBrowserDestination(url, paramSc)
            } else null
        }

    }

    companion object {
        const val HTTP_STRING = "http"
    }
}
