/*
 * Shows a page in a WebView for the URI passed through startActivity, loading the result of
 * SCAuthWrapper.wrapLinkWithAuth. When the WebView navigates to a URL that starts with the
 * original URI's redirect_uri query parameter, the activity finishes and hands that URL to another
 * app with an ACTION_VIEW intent. uriToOpen, set in onCreate, is shared by oauthInit and the
 * WebViewClient.
 */
package com.syrira.realgreen.core.util.customtabsactivity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.syrira.realgreen.core.R
import com.syrira.realgreen.core.auth.AuthenticatedActivity
import com.syrira.realgreen.core.mvp.BasePresenter
import com.syrira.realgreen.core.mvp.MvpView
import com.syrira.realgreen.core.util.SCAuthWrapper

class ThirdPartyAppAuthenticationActivity : AuthenticatedActivity<BasePresenter<MvpView>, MvpView>() {
    lateinit var uriToOpen: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_third_party_authorization)
        uriToOpen = intent.getStringExtra(URI)
        oauthInit()
    }

    private fun oauthInit() {
        val secureUri: String = SCAuthWrapper.wrapLinkWithAuth(uriToOpen)
        val webview = findViewById(R.id.webview) as WebView
        webview.webViewClient = MyBrowser()
        val webSettings = webview.settings
        webSettings.loadsImagesAutomatically = true
        webview.scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
        webview.loadUrl(secureUri)
    }

    private inner class MyBrowser : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest?): Boolean {
            // This is recomputed on every navigation from uriToOpen, so if the original URI has no
            // redirect_uri parameter, nothing is intercepted.
            val redirectUri = Uri.parse(uriToOpen).getQueryParameter("redirect_uri")
            // This is a prefix match: a redirect_uri of X catches any URL beginning with X, and
            // the whole URL, query included, is passed on.
            if (redirectUri != null && request?.url.toString().startsWith(redirectUri)) {
                finish()
                startActivity(Intent(Intent.ACTION_VIEW, request!!.url))
            }
            return false
        }

        override fun onPageFinished(view: WebView, url: String) {

        }
    }

    companion object {
        const val TAG = "ThirdPartyAppAuthenticationActivity"
        private val URI = "URI"

        /**
         * Passes uri under the same URI key that onCreate reads.
         */
        fun startActivity(context: Context, uri: String) {
            val thirdPartyAppAuthIntent = Intent(context, ThirdPartyAppAuthenticationActivity::class.java)
            val bundle = Bundle()
            bundle.putString(URI, uri)
            thirdPartyAppAuthIntent.putExtras(bundle)
            context.startActivity(thirdPartyAppAuthIntent)
        }
    }
}
