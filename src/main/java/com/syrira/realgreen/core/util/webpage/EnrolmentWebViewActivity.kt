/*
 * A web view activity that hands native deep links to the app. Its client starts any defined
 * destination that is not a web view destination, steps the page back, and then detaches itself.
 * onResume reattaches the client, so links are handled again when the user returns. Back always
 * goes to the root host's ACHIEVE destination instead of through the web history.
 */
package com.syrira.realgreen.core.util.webpage

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import com.syrira.realgreen.core.navigation.RootDestination
import com.syrira.realgreen.core.util.NavigatorCoreUtil
import com.syrira.realgreen.core.util.link.DeepLinkDispatcher
import com.syrira.realgreen.core.util.link.UndefinedDestination

open class EnrolmentWebViewActivity : WebViewActivity() {

    companion object {
        private const val EXTRA_URL = "EXTRA_URL"

        /**
         * Always starts this exact class, even when it is called for a subclass.
         */
        fun start(context: Context, url: String) {
            val starter = Intent(context, EnrolmentWebViewActivity::class.java)
                .putExtra(EXTRA_URL, url)
            context.startActivity(starter)
        }
    }

    private val webClient : WebViewClient = object : WebViewClient() {
        override fun doUpdateVisitedHistory(view: WebView, url : String, isReload: Boolean) {
            val deepLinkDestination = DeepLinkDispatcher.parse(url)
            if (deepLinkDestination !is UndefinedDestination
                && !deepLinkDestination.isWebViewDestination) {
                deepLinkDestination.start(this@EnrolmentWebViewActivity)
                if(view.canGoBack()) {
                    view.goBack()
                }
                // Detaching stops further history updates from launching destinations again while
                // the native screen is open.
                wView.webViewClient = null
            }

            super.doUpdateVisitedHistory(view, url, isReload)
        }

        override fun onPageFinished(view: WebView, url: String){
            toolbar.title = view.title
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        wView.webViewClient = webClient
    }

    override fun onResume() {
        super.onResume()
        // Reinstalled on every resume because the client removes itself after launching a
        // destination.
        wView.webViewClient = webClient
    }

    override fun onBackPressed() {
        // super.onBackPressed is not called, so web history is skipped and this method does not
        // finish the activity itself.
        NavigatorCoreUtil.toRootHostActivity(this, RootDestination.ACHIEVE)
    }
}
