/*
 * A WebPage that opens its URL unchanged, leaving every toWebPage option except context and url at
 * its default.
 */
package com.syrira.realgreen.core.util.webpage

import android.content.Context
import com.syrira.realgreen.core.util.NavigatorCoreUtil

class ExternalWebPage(private val webUrl: String, analyticsPage :String) : WebPage(webUrl, analyticsPage) {

    override fun openScreen(context: Context) {
        NavigatorCoreUtil.toWebPage(
                context = context,
                url = webUrl)
    }

}
