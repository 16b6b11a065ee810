/*
 * Opens the find-fitness-center web page as a deep link.
 */
package com.syrira.realgreen.type.deeplink

import android.content.Context
import com.syrira.realgreen.core.util.link.DeepLinkDestination
import com.syrira.realgreen.core.util.webpage.WebPageFactory

class FindFitnessCenterDestination : DeepLinkDestination {
    /**
     * True because start always opens a web page.
     */
    override val isWebViewDestination = true

    override fun start(context: Context, asPush: Boolean) =
        WebPageFactory.newFindFitnessCenter().openAsDeepLink(context, asPush)
}
