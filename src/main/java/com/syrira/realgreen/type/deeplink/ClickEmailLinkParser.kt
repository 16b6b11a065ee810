package com.syrira.realgreen.type.deeplink

import android.content.Context
import com.syrira.realgreen.core.util.link.DeepLinkDestination
import com.syrira.realgreen.core.util.link.LinkParser
import com.syrira.realgreen.screen.clickemail.ClickEmailActivity

class ClickEmailLinkParser : LinkParser {
    /**
     * This is a prefix match on the whole URL that must end where the host ends, so scheme and host must match exactly.
     */
    override fun parse(url: String): EmailClickDestination? {
        return when {
            url.startsWith(CLICK_EMAIL_LINK) &&
                url.getOrNull(CLICK_EMAIL_LINK.length).let { it == null || it in "/?#" } -> EmailClickDestination(url)
            else -> null
        }
    }

    /**
     * The full URL, not just its path, is passed to the click-email screen; the setting
     * CLICK_EMAIL_HOST_SETTING (a system property), when set, replaces its scheme and host.
     */
    class EmailClickDestination(private val url: String) : DeepLinkDestination {
        override fun start(context: Context, asPush: Boolean) {
            ClickEmailActivity.start(context, url.replaceFirst(CLICK_EMAIL_LINK, System.getProperty(CLICK_EMAIL_HOST_SETTING) ?: CLICK_EMAIL_LINK))
        }
    }

    companion object {
        const val CLICK_EMAIL_LINK = "http://click.emails.example"
        const val CLICK_EMAIL_HOST_SETTING = "realgreen.clickemail.host"
    }
}
