/*
 * Shows the conversational agent web page inside a fragment and lets the app take over links that
 * have a native screen. The WebViewClient checks every history update with DeepLinkDispatcher.
 * When it finds a defined destination that is not a web view destination, it starts that
 * destination and steps the web view back. After each load it runs a script read from a raw
 * resource, sets the toolbar title from the page and resets the background. The client, settings
 * and cookie policy are all set before the first load, so they apply to it. On recreation, the
 * page is not reloaded and the saved web view state is restored instead.
 */
package com.syrira.realgreen.core.util.webpage

import android.annotation.SuppressLint
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.CookieManager
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.syrira.realgreen.core.R
import com.syrira.realgreen.core.base.EssentialFragment
import com.syrira.realgreen.core.databinding.FragmentWebviewBinding
import com.syrira.realgreen.core.navigation.getNavigationController
import com.syrira.realgreen.core.util.NavigatorCoreUtil
import com.syrira.realgreen.core.util.ToolbarUtil
import com.syrira.realgreen.core.util.link.DeepLinkDispatcher
import com.syrira.realgreen.core.util.link.UndefinedDestination

class ConversationalWebFragment : EssentialFragment() {

    /**
     * A copy of the configuration taken at view creation, so later changes to
     * resources.configuration do not alter it.
     */
    private var prevConfig: Configuration? = null

    private lateinit var binding: FragmentWebviewBinding

    private val webViewClient : WebViewClient = object : WebViewClient() {
        override fun doUpdateVisitedHistory(view: WebView, url : String, isReload: Boolean) {
            // Runs for every URL the page moves to, including in-page history changes, not only
            // for full page loads.
            val deepLinkDestination = DeepLinkDispatcher.parse(url)
            if (deepLinkDestination !is UndefinedDestination
                    && !deepLinkDestination.isWebViewDestination) {
                deepLinkDestination.start(requireContext())
                // Stepping back removes the deep-link URL from the page, so returning from the
                // native screen shows the previous page. With no history, the web view stays on
                // that URL.
                if(view.canGoBack()) {
                    view.goBack()
                }
            }

            super.doUpdateVisitedHistory(view, url, isReload)
        }

        override fun onPageFinished(view: WebView, url: String){
            // Runs after every finished load because each load starts a fresh page context without
            // the script.
            replaceHistoryStatePush()
            binding.toolbar.toolbar.title = view.title
            binding.webView.setBackgroundColor(ContextCompat.getColor(view.context, R.color.background))
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_webview, container, false)
        return binding.root
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        getNavigationController().hideBottomMenu()
        // Configuration(Configuration) copies the values, so this snapshot is not live.
        prevConfig = Configuration(resources.configuration)

        ToolbarUtil.setUpElevationToolbar(binding.toolbar.toolbar)
        ToolbarUtil.setUpBackNavigationButton(binding.toolbar.toolbar, requireActivity())

        with(binding.webView){
            webViewClient = this@ConversationalWebFragment.webViewClient
        }
        with(binding.webView.settings){
            javaScriptEnabled = true
            domStorageEnabled = true
            allowFileAccess = true
            setAppCacheEnabled(true)
            textZoom = 100
        }

        CookieManager.getInstance().setAcceptThirdPartyCookies(binding.webView, true)

        // When there is saved state, nothing is loaded here, and onViewStateRestored puts back the
        // earlier history instead.
        if (savedInstanceState == null) {
            // The path is made absolute first and then wrapped, so the wrapper always gets a full
            // URL.
            val url: String = NavigatorCoreUtil.completeRelativeUrl(CONVERSATION_AGENT_PATH)
            binding.webView.loadUrl(NavigatorCoreUtil.wrapWithSCAuthIfNeeded(url))
        }

        binding.webView.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.background))

        // Pages can reach this as window.syriraNavigation. Only its @JavascriptInterface
        // methods are callable.
        binding.webView.addJavascriptInterface(JsNavigationApi(requireContext()), "syriraNavigation")
    }

    override fun onPause() {
        getNavigationController().showBottomMenu()
        // Restores pan mode and the bottom menu so the screens shown after this one get the
        // defaults back. onResume switches them again.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        getNavigationController().hideBottomMenu()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.webView.saveState(outState)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        binding.webView.restoreState(savedInstanceState)
    }

    private fun replaceHistoryStatePush() {
        // A "javascript:" URL evaluates the text in the page that is currently loaded rather than
        // navigating away.
        binding.webView.loadUrl("javascript:$jsNavigationInitFunctionBody")
    }

    /**
     * The raw resource is read once, on first use, and the text is kept for the fragment's
     * lifetime. It needs resources, so it only works while the fragment is attached.
     */
    private val jsNavigationInitFunctionBody by lazy {
        resources.openRawResource(R.raw.js_navigation_init).bufferedReader().use {
            it.readText()
        }
    }

    companion object {

        private const val CONVERSATION_AGENT_PATH = "/conversational-agent?embedded"

    }
}
