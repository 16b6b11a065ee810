/*
 * Deep-link target that opens the real-age prompt screen from the given context, whatever the
 * asPush flag.
 */
package com.syrira.realgreen.screen.realage

import android.content.Context
import android.content.Intent

import com.syrira.realgreen.core.util.link.DeepLinkDestination
import com.syrira.realgreen.screen.realage.prompt.RatPromptActivity

class RATWelcomeDestination : DeepLinkDestination {
    override fun start(context: Context, asPush: Boolean) {
        context.startActivity(Intent(context, RatPromptActivity::class.java))
    }
}
