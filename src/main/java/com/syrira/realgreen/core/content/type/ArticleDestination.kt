/*
 * Opens the article's details screen when started from a NavigationProvider context. From any
 * other context, it passes the original deep link to the root host activity to be handled there.
 */
package com.syrira.realgreen.core.content.type

import android.content.Context
import com.syrira.realgreen.core.navigation.NavigationProvider
import com.syrira.realgreen.core.util.NavigatorCoreUtil
import com.syrira.realgreen.core.util.link.DeepLinkDestination

class ArticleDestination(private val articleId: String, private val deeplink: String) :
    DeepLinkDestination {
    override fun start(context: Context, asPush: Boolean) {
        if (context is NavigationProvider) {
            NavigatorCoreUtil.toArticleDetails(context, articleId)
        } else {
            NavigatorCoreUtil.passDeepLinkUrlToRootHostActivity(context, deeplink)
        }
    }
}
