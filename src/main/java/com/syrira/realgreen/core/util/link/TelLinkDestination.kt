/*
 * Hands the link to the dialer with ACTION_DIAL, which shows the number without placing the call;
 * asPush is ignored.
 */
package com.syrira.realgreen.core.util.link

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Represents a tel link destination.
 */
internal class TelLinkDestination(private val url: String) : DeepLinkDestination {

    override fun start(context: Context, asPush: Boolean) {
        val intent = Intent(Intent.ACTION_DIAL, Uri.parse(url))
        context.startActivity(intent)
    }

}
