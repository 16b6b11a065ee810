/*
 * Exposes the methods that pages call from JavaScript, through those marked @JavascriptInterface,
 * to open native screens or close the hosting activity.
 */
package com.syrira.realgreen.core.util.webpage

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.webkit.JavascriptInterface
import com.microsoft.appcenter.utils.HandlerUtils
import com.syrira.realgreen.core.util.NavigatorCoreUtil
import com.syrira.realgreen.core.util.link.DeepLinkDispatcher
import com.syrira.realgreen.core.util.link.UndefinedDestination
import com.syrira.realgreen.core.util.link.queryCurrentFullRootUrl

class JsNavigationApi(val context: Context) {

    companion object {
       /**
        * The first path segment must be one of these for the URL to count as native.
        */
       val MainPathWhiteList = listOf("scanner", "programs")
    }

    @JavascriptInterface
    fun hasNativeRepresentation(url: String): Boolean {
        val completeUrl = NavigatorCoreUtil.completeRelativeUrl(url)
        val parsedUrl = Uri.parse(completeUrl)
        // A link to any other host returns false, so the page handles it itself.
        if(parsedUrl.host != Uri.parse(queryCurrentFullRootUrl()).host){
            return false
        }
        // A root URL with no path segments returns false here.
        if(parsedUrl.pathSegments.isEmpty() || !MainPathWhiteList.contains(parsedUrl.pathSegments[0])){
            return false
        }

        val deepLinkDestination = DeepLinkDispatcher.parse(completeUrl)
        if(deepLinkDestination is UndefinedDestination){
            return false
        }
        // Bridge calls arrive off the UI thread, so the start is posted. true is returned before
        // the destination has opened.
        HandlerUtils.runOnUiThread{
            deepLinkDestination.start(context)
        }
        return true
    }

    @JavascriptInterface
    fun closeWebView() {
       // A context that is not an Activity makes this call do nothing.
       if (context is Activity) {
           context.finish()
       }
    }
}
