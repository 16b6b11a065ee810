/*
 * Hosts a web page in a WebView and connects it to the rest of the app: taps on http(s) links
 * either stay in the page or are handed to app screens, other schemes become Android intents, and
 * downloads go through the system DownloadManager. It also answers the page's file-chooser
 * requests with the camera or gallery, and its geolocation requests with a permission and
 * location-settings flow. Both flows keep one pending WebView callback in a field. Each result
 * path sends that callback exactly one answer and then clears the field. The activity's permission
 * and activity results drive each flow forward.
 */
package com.syrira.realgreen.core.util.webpage

import android.Manifest
import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.app.Activity
import android.app.DownloadManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.KeyEvent
import android.webkit.CookieManager
import android.webkit.DownloadListener
import android.webkit.GeolocationPermissions
import android.webkit.URLUtil
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.syrira.realgreen.core.R
import com.syrira.realgreen.core.RequestCode
import com.syrira.realgreen.core.base.BaseActivity
import com.syrira.realgreen.core.configuration.ConfigurationManager
import com.syrira.realgreen.core.mvp.BasePresenter
import com.syrira.realgreen.core.mvp.MvpView
import com.syrira.realgreen.core.configuration.feature.NetworkConfigurationType
import com.syrira.realgreen.core.listener.AvatarOptionsClickListener
import com.syrira.realgreen.core.model.AvatarOption
import com.syrira.realgreen.core.tool.DialogTool
import com.syrira.realgreen.core.tool.L
import com.syrira.realgreen.core.util.ToolbarUtil
import com.syrira.realgreen.core.util.UriUtil
import com.syrira.realgreen.core.util.link.DeepLinkDispatcher
import com.syrira.realgreen.core.util.link.ExternalBrowserParser
import com.syrira.realgreen.core.util.link.UndefinedDestination
import com.syrira.realgreen.core.util.link.queryCurrentFullRootUrl
import com.syrira.realgreen.core.util.permission.PermissionsUtil
import com.syrira.realgreen.view.ChangeAvatarBottomSheetFragment

/**
 * Acts as both the chrome client's listener (file chooser, geolocation) and the avatar bottom
 * sheet's listener, so all results come back through this one activity.
 */
open class WebViewActivity : BaseActivity<BasePresenter<MvpView>, MvpView>(), CustomChromeClientWeb.ChromeClientListener,
    AvatarOptionsClickListener {

    companion object {
        /**
         * Name under which the page's JavaScript reaches the WebAnalytics bridge.
         */
        private const val WEB_ANALYTICS_METHOD_NAME = "syriraAnalytics"
        private const val ANDROID_API = "AndroidApi"
        /**
         * A geolocation answer given within this window is reused without asking again. For
         * example, an answer at 10,000 ms and a new request at 11,500 ms differ by 1,500, which is
         * within 2000, so the cached value is returned.
         */
        private const val LOCATION_RESULT_CACHE_TIME = 2000L //in milliseconds

        // EXTRA_URL - extra key for the URL to show in the web view.
        private const val EXTRA_URL = "EXTRA_URL"
        /**
         * Extra key for the URL whose path decides whether the data-download page rules apply; see
         * checkDataDownloadPage.
         */
        private const val ACTUAL_URL = "ACTUAL_URL"
        /**
         * URLs with this prefix are parsed with Intent.URI_ANDROID_APP_SCHEME on API 22 and above.
         */
        private const val APP_SCHEME = "android-app:"
        private const val INTENT_SCHEME = "intent:"

        // HTTP_PREFIX - http(s) urls are opened here, other schemes are handed to other apps
        private const val HTTP_PREFIX = "http"

        const val SETTINGS = "settings"
        const val DATA = "data"
        /**
         * Request code used only for the camera permission asked from onItemClick; its result
         * reopens the camera or cancels the chooser.
         */
        private const val PERMISSION_CAMERA_REQUEST_CODE = 301

        /**
         * The activity loads `url`, while `actualUrl` is used only to decide whether the page is
         * the data-download page.
         */
        fun start(context: Context, url: String, actualUrl: String){
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra(EXTRA_URL, url)
            intent.putExtra(ACTUAL_URL, actualUrl)
            context.startActivity(intent)
        }
    }

    internal lateinit var wView: WebView
    internal lateinit var toolbar: Toolbar

    /**
     * Callback from the WebView's file chooser. It must receive exactly one value (URIs or null),
     * so every path clears it after answering.
     */
    private var fileCallback: ValueCallback<Array<Uri>>? = null
    /**
     * Set just before the camera is launched, and read again when the camera permission result or
     * photo result returns.
     */
    private lateinit var imageUri: Uri
    private var isDataDownloadWebPage: Boolean = false

    /**
     * IDs of downloads started by this activity. The completion receiver hears every finished
     * download, so it uses this set to pick out its own.
     */
    private val pendingDownloads: MutableSet<Long> by lazy { mutableSetOf() }

    /**
     * Script read once from a raw resource and injected through a javascript: URL by
     * replaceHistoryStatePush.
     */
    private val jsNavigationInitFunctionBody: String by lazy {
        resources.openRawResource(R.raw.js_navigation_init).bufferedReader().use { it.readText() }
    }

    private val downloadListener =
        DownloadListener { url, userAgent, contentDisposition, mimeType, _ ->
            if (url.startsWith(HTTP_PREFIX, ignoreCase = true)
            ) {
                // Filename is guessed from the URL and Content-Disposition; it serves as the
                // notification title and, on the data page, as the Downloads file name.
                val filename = URLUtil.guessFileName(url, contentDisposition, null)
                val request = DownloadManager.Request(Uri.parse(url))
                    .setTitle(filename)
                    .setMimeType(mimeType)
                    .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE)
                    .addRequestHeader("Cookie", CookieManager.getInstance().getCookie(url))
                    .addRequestHeader("User-Agent", userAgent)
                    .addRequestHeader(
                        "Origin",
                        ConfigurationManager().configuration.networkConfiguration
                            .getHostForFeature(NetworkConfigurationType.WEBAPP)
                    )

                // The file goes to the public Downloads folder only on the data-download page with
                // write permission granted. Otherwise DownloadManager uses its default
                // destination.
                if (isDataDownloadWebPage && ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                    == PackageManager.PERMISSION_GRANTED
                ) {
                    request.setDestinationInExternalPublicDir(
                        Environment.DIRECTORY_DOWNLOADS,
                        filename
                    )
                }

                val dm = getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

                val downloadId = dm.enqueue(request)
                // Recorded so onDownloadComplete acts only on this download.
                pendingDownloads.add(downloadId)
            } else {
                L.e(
                    "DownloadListener",
                    "Can't handle URL: $url [${wView.url} | ${wView.originalUrl}]"
                )
            }
        }

    /**
     * When one of this activity's downloads finishes, the file is first opened with a viewer. If
     * no app can view that type, a share chooser is offered instead.
     */
    private val onDownloadComplete = object : android.content.BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
            // Broadcasts for downloads from other sources, or a missing ID (-1), are ignored.
            if (!pendingDownloads.contains(downloadId)) return

            val downloadManager =
                getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            val downloadedFileUri = downloadManager.getUriForDownloadedFile(downloadId)
            val downloadedFileMimeType = downloadManager.getMimeTypeForDownloadedFile(downloadId)
            if (!openUri(downloadedFileUri, downloadedFileMimeType)) {
                sendUri(downloadedFileUri, downloadedFileMimeType)
            }
            pendingDownloads.remove(downloadId)
        }
    }
    /**
     * Copy of the last seen configuration, so onConfigurationChanged can tell whether uiMode
     * actually changed.
     */
    private var prevConfig: Configuration? = null
    /**
     * Origin and callback of the one pending geolocation request. They are set in
     * verifyGeolocationAndInvokeCallback and cleared by runAndReleaseGeolocationCallback.
     */
    private var locationPermissionsOrigin: String? = null
    private var locationPermissionsCallback: GeolocationPermissions.Callback? = null
    /**
     * Time and value of the last geolocation answer, used by the cache window in
     * LOCATION_RESULT_CACHE_TIME.
     */
    private var locationLastCachedTime = 0L
    private var locationLastCachedValue = false

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        // Copied rather than referenced, so later changes to the live configuration object don't
        // alter the baseline.
        prevConfig = Configuration(resources.configuration)
        setContentView(R.layout.activity_webview_layout)
        toolbar = findViewById(R.id.toolbar)

        // Set up the toolbar elevation and back navigation
        ToolbarUtil.setUpElevationToolbar(toolbar)
        ToolbarUtil.setUpBackNavigationButton(toolbar, this)

        wView = findViewById(R.id.webView)
        // Exposes native objects to page JavaScript under the given names; a third bridge is added
        // further down.
        wView.addJavascriptInterface(WebAnalytics(), WEB_ANALYTICS_METHOD_NAME)
        wView.addJavascriptInterface(WebViewAndroidApi(this), ANDROID_API)
        val webViewClient = object : WebViewClient() {

            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                val url = request.url
                val protocol = url.scheme
                // http and https share the prefix. Such links are opened in an external browser
                // when ExternalBrowserParser matches them; otherwise the WebView loads them
                // itself.
                return if (protocol != null && protocol.startsWith(HTTP_PREFIX, ignoreCase = true)) {
                    val links = ExternalBrowserParser().parse(request.url.toString())
                    if (links != null) {
                        links.start(this@WebViewActivity)
                        true
                    } else {
                        super.shouldOverrideUrlLoading(view, request)
                    }
                } else {
                    // Non-http schemes are converted to an intent. If no app can handle it, false
                    // is returned and the WebView tries to load the URL itself.
                    startActivitySafe(getIntentForUrl(request.url.toString()))
                }
            }

            // Older string-based callback, with the same routing as the request-based one above.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                return if (url.startsWith(HTTP_PREFIX, ignoreCase = true)) {
                    val links = ExternalBrowserParser().parse(url)
                    if (links != null) {
                        links.start(this@WebViewActivity)
                        true
                    } else {
                        super.shouldOverrideUrlLoading(view, url)
                    }
                } else {
                    startActivitySafe(getIntentForUrl(url))
                }
            }

            // Builds an intent from a URL such as "intent:..." or "android-app:...". Clearing
            // component and selector, and adding CATEGORY_BROWSABLE, means only apps that accept
            // browsable links can receive it.
            private fun getIntentForUrl(url: String): Intent {
                fun getIntentSchemeFlags(): Int {
                    val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                        if (url.startsWith(APP_SCHEME, ignoreCase = true)) {
                            Intent.URI_ANDROID_APP_SCHEME
                        } else {
                            0
                        }
                    } else {
                        0
                    }
                    // An "intent:" URL adds URI_INTENT_SCHEME to any flags from the API-level
                    // check; any other scheme keeps those flags unchanged.
                    return if (url.startsWith(INTENT_SCHEME, ignoreCase = true)) {
                        flags or Intent.URI_INTENT_SCHEME
                    } else {
                        flags
                    }
                }

                return Intent.parseUri(url, getIntentSchemeFlags()).apply {
                    addCategory(Intent.CATEGORY_BROWSABLE)
                    component = null
                    selector = null
                }
            }

            override fun onPageFinished(view: WebView, url: String) {
                // The navigation script is injected again after each page load, because a new page
                // discards earlier injected code.
                replaceHistoryStatePush()
                toolbar.title = view.title
                wView.setBackgroundColor(ContextCompat.getColor(view.context, R.color.background))
            }

            override fun doUpdateVisitedHistory(view: WebView, url: String, isReload: Boolean) {
                // Each history entry is checked against the app's deep links. A destination that
                // belongs to a native screen is started there, and the WebView steps back off that
                // entry.
                val link = DeepLinkDispatcher.parse(url)
                if (link !is UndefinedDestination && !link.isWebViewDestination) {
                    link.start(this@WebViewActivity)
                    if (view.canGoBack()) {
                        view.goBack()
                    }
                    // Detaching the client stops all further link interception and page-finished
                    // handling for this WebView.
                    wView.webViewClient = null
                }
                super.doUpdateVisitedHistory(view, url, isReload)
            }
        }

        wView.webViewClient = webViewClient
        wView.webChromeClient = CustomChromeClientWeb(this, this)
        wView.settings.apply {
            // JavaScript and DOM storage are needed by the injected script and the JavaScript
            // bridges.
            javaScriptEnabled = true
            domStorageEnabled = true
            allowFileAccess = true
            setAppCacheEnabled(true)
            // Fixes page text at 100% regardless of the system font-scale setting.
            textZoom = 100
        }
        CookieManager.getInstance().apply {
            acceptThirdPartyCookies(wView)
        }

        // Must run before the permission check below, which depends on isDataDownloadWebPage.
        checkDataDownloadPage()

        // After recreation the page comes back from the saved WebView state in
        // onRestoreInstanceState, so the URL is loaded only on a fresh start.
        if (savedInstanceState == null) {
            wView.loadUrl(intent.getStringExtra(EXTRA_URL))
        }
        wView.setBackgroundColor(ContextCompat.getColor(this, R.color.background))
        wView.setDownloadListener(downloadListener)
        // Registered for the activity's whole life and unregistered in onDestroy.
        registerReceiver(onDownloadComplete, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
        wView.addJavascriptInterface(JsNavigationApi(this), "syriraNavigation")
        replaceHistoryStatePush()

        if (isDataDownloadWebPage) {
            checkPermissionsForWrite()
        }
    }

    /**
     * Any earlier pending chooser callback is answered with null before the new one replaces it,
     * so the page is not left waiting.
     */
    override fun showFileChooser(filePathCallback: ValueCallback<Array<Uri>>?) {
        resetFileCallback()
        fileCallback = filePathCallback
        val bottomSheet = ChangeAvatarBottomSheetFragment.create(this, false)
        bottomSheet.show(supportFragmentManager, null)
    }

    override fun onDestroy() {
        unregisterReceiver(onDownloadComplete)
        super.onDestroy()
    }

    /**
     * Back moves through the page history first, and leaves the activity only when there is no
     * earlier page.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        return when {
            (keyCode == KeyEvent.KEYCODE_BACK && wView.canGoBack()) -> {
                wView.goBack()
                true
            }
            else -> super.onKeyDown(keyCode, event)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        wView.saveState(outState)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        wView.restoreState(savedInstanceState)
    }

    override fun onRequestPermissionsResult(
            requestCode: Int,
            permissions: Array<String>,
            grantResults: IntArray
    ) {
        // Camera permission either resumes the photo flow or cancels the chooser. The main
        // permission code continues the geolocation flow.
        when (requestCode) {
            PERMISSION_CAMERA_REQUEST_CODE ->
                if (PermissionsUtil.arePermissionsGranted(this, PermissionsUtil.PermissionValue.CAMERA))
                    openCamera(imageUri)
                else
                    resetFileCallback()
            RequestCode.PERMISSIONS_MAIN_REQUEST_CODE -> checkLocationPermissionsResult()
            else -> super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(
            requestCode: Int,
            resultCode: Int,
            data: Intent?
    ) {
        when (requestCode) {
            RequestCode.PICK_IMAGE ->
                if (resultCode == Activity.RESULT_OK) {
                    // parseResult returns null when the result carries no usable URI. In that case
                    // the callback is left pending.
                    WebChromeClient.FileChooserParams.parseResult(resultCode, data)?.let {
                        uploadFile(it)
                    }
                } else {
                    resetFileCallback()
                }
            RequestCode.TAKE_PHOTO ->
                if (resultCode == Activity.RESULT_OK) {
                    // The camera wrote the photo to imageUri through EXTRA_OUTPUT, so that URI is
                    // the result.
                    uploadFile(arrayOf(imageUri))
                } else {
                    resetFileCallback()
                }

            RequestCode.PERMISSIONS_MAIN_REQUEST_CODE -> checkLocationPermissionsResult()

            // Returning from location settings re-checks providers first, then permissions.
            RequestCode.PERMISSIONS_ADDITIONAL_REQUEST_CODE -> checkLocationProvidersResult()

            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Delivers the chosen URIs once and clears the callback. Calling it again does nothing.
     */
    private fun uploadFile(uri: Array<Uri>?) {
        fileCallback?.let {
            it.onReceiveValue(uri)
            fileCallback = null
        }
    }

    private fun resetFileCallback() {
        fileCallback?.let {
            it.onReceiveValue(null)
            fileCallback = null
        }
    }

    /**
     * Read permission is granted on imageUri so the camera app can use the file given in
     * EXTRA_OUTPUT.
     */
    private fun openCamera(imageUri: Uri) {
        val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
        cameraIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        startActivityForResult(cameraIntent, RequestCode.TAKE_PHOTO, null)
    }

    /**
     * A switch between light and dark night mode reloads the embedded page with the matching
     * theme. An undefined night mode changes nothing.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        when {
            // With no stored config, any change counts. Otherwise only a uiMode difference
            // triggers a reload.
            prevConfig == null || prevConfig!!.uiMode != newConfig.uiMode -> {
                when (newConfig.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
                    Configuration.UI_MODE_NIGHT_YES -> {
                        reloadWebViewOnConfigurationChange("dark")
                    }
                    Configuration.UI_MODE_NIGHT_NO -> {
                        reloadWebViewOnConfigurationChange("light")
                    }
                }
            }
        }
        // Stored after the comparison so the next change is compared against this one.
        prevConfig = Configuration(newConfig)
    }

    /**
     * Asks for the permission set named GDPR when the state allows asking. Other states do
     * nothing.
     */
    private fun checkPermissionsForWrite() {
        when(PermissionsUtil.checkPermissions(this, PermissionsUtil.PermissionValue.GDPR)) {
            PermissionsUtil.PermissionState.MAY_BE_ASKED ->
                ActivityCompat.requestPermissions(this, PermissionsUtil.PermissionValue.GDPR.permissionNames, RequestCode.PERMISSIONS_MAIN_REQUEST_CODE)

            PermissionsUtil.PermissionState.PREVIOUSLY_DENIED ->
                ActivityCompat.requestPermissions(this, PermissionsUtil.PermissionValue.GDPR.permissionNames, RequestCode.PERMISSIONS_WRITE_REQUEST_CODE)

            else -> {}
        }
    }

    /**
     * The first two path segments must be "settings" then "data". For example,
     * "/settings/data/export" sets the flag, while "/data/settings" or a missing extra does not.
     */
    private fun checkDataDownloadPage() {
        val uriData = intent.getStringExtra(ACTUAL_URL)?.let { Uri.parse(it).pathSegments }
        uriData?.let {
            if (it.getOrNull(0) == SETTINGS && it.getOrNull(1) == DATA) {
                isDataDownloadWebPage = true
            }
        }
    }

    /**
     * Running the script as a javascript: URL executes it in the current page without navigating
     * away.
     */
    private fun replaceHistoryStatePush() {
        wView.loadUrl("javascript:$jsNavigationInitFunctionBody")
    }

    /**
     * Only pages under the app's root URL are reloaded. The whole query is replaced, so
     * "root/page?x=1" becomes "root/page?embedded=true&theme=dark".
     */
    private fun reloadWebViewOnConfigurationChange(theme: String) {
        val originalUrl = wView.url
        if (originalUrl.startsWith(queryCurrentFullRootUrl())) {
            val builder: Uri.Builder = Uri.parse(wView.url).buildUpon()
            builder.clearQuery()
            builder.appendQueryParameter("embedded", "true")
            builder.appendQueryParameter("theme", theme)
            val adjustedUrl = builder.toString()
            wView.loadUrl(adjustedUrl)
        }
    }

    private fun haveGeolocationPermissions(): Boolean {
        return PermissionsUtil.arePermissionsGranted(this, PermissionsUtil.PermissionValue.LOCATION)
    }

    /**
     * Location counts as available when either the GPS or the network provider is on.
     */
    private fun haveLocationProviders(): Boolean {
        val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) // high-accuracy location
                || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }

    /**
     * Runs after a permission result. Missing permission answers false, missing providers leads to
     * the settings prompt, and otherwise the page is allowed.
     */
    private fun checkLocationPermissionsResult() {
        if (!haveGeolocationPermissions()) {
            runAndReleaseGeolocationCallback(false)
        }
        else if (!haveLocationProviders()) {
            requestLocations()
        }
        else {
            runAndReleaseGeolocationCallback(true)
        }
    }

    /**
     * Runs after returning from location settings. It checks in the reverse order and may still
     * ask for permission.
     */
    private fun checkLocationProvidersResult() {
        if (!haveLocationProviders()) {
            runAndReleaseGeolocationCallback(false)
        }
        else if (!haveGeolocationPermissions()) {
            requestPermissions()
        }
        else {
            runAndReleaseGeolocationCallback(true)
        }
    }

    /**
     * Entry point for a page's geolocation request. The callback is kept until some path calls
     * runAndReleaseGeolocationCallback; the cache, then permission, then providers are checked in
     * turn.
     */
    private fun verifyGeolocationAndInvokeCallback(origin: String, callback: GeolocationPermissions.Callback) {
        locationPermissionsOrigin = origin
        locationPermissionsCallback = callback

        if (System.currentTimeMillis() - locationLastCachedTime <= LOCATION_RESULT_CACHE_TIME) {
            runAndReleaseGeolocationCallback(locationLastCachedValue)
        }
        else if (!haveGeolocationPermissions()) {
            requestPermissions()
        }
        else if (!haveLocationProviders()) {
            requestLocations()
        }
        else {
            runAndReleaseGeolocationCallback(true)
        }
    }

    /**
     * The third argument false tells the WebView not to remember the decision, so later requests
     * come back here. The finally block clears the pending request and updates the cache even if
     * the callback throws.
     */
    private fun runAndReleaseGeolocationCallback(allow: Boolean) {
        try {
            locationPermissionsOrigin?.let { locationPermissionsCallback?.invoke(it, allow, false) }
        } finally {
            locationPermissionsOrigin = null
            locationPermissionsCallback = null

            locationLastCachedValue = allow
            locationLastCachedTime = System.currentTimeMillis()
        }
    }

    /**
     * Asks for location permission if the system still allows asking. If it is permanently
     * disabled, offers the app settings page; if it is already granted, allows the page at once.
     */
    private fun requestPermissions() {
        when(PermissionsUtil.checkPermissions(this, PermissionsUtil.PermissionValue.LOCATION)) {
            PermissionsUtil.PermissionState.MAY_BE_ASKED,
            PermissionsUtil.PermissionState.PREVIOUSLY_DENIED ->
                ActivityCompat.requestPermissions(this, PermissionsUtil.PermissionValue.LOCATION.permissionNames, RequestCode.PERMISSIONS_MAIN_REQUEST_CODE)

            // The app settings page returns with the main request code, which leads back into
            // checkLocationPermissionsResult.
            PermissionsUtil.PermissionState.PERMANENTLY_DISABLED ->
                confirmOpenSomeSettings(R.string.location_permission_title, R.string.location_permission_message) {
                    PermissionsUtil.openPermissionsSettingsPageForResult(this, RequestCode.PERMISSIONS_MAIN_REQUEST_CODE)
                }

            PermissionsUtil.PermissionState.GRANTED ->
                runAndReleaseGeolocationCallback(true)

            else -> {}
        }
    }

    /**
     * Offers the system location settings. Returning from them leads to
     * checkLocationProvidersResult.
     */
    private fun requestLocations() {
        confirmOpenSomeSettings(R.string.location_services, R.string.location_providers_message) {
            PermissionsUtil.openLocationSettingsPageForResult(this, RequestCode.PERMISSIONS_ADDITIONAL_REQUEST_CODE)
        }
    }

    /**
     * Shared confirmation dialog. OK runs the given action, while Cancel answers the pending
     * geolocation request with false.
     */
    private fun confirmOpenSomeSettings(titleResId: Int, messageResId: Int, onOkButton: () -> Unit) {
        DialogTool.showConfirmationDialog(
            this,
            getString(titleResId),
            getString(messageResId),
            getString(R.string.btn_open_settings),
            getString(R.string.btn_cancel),
            DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss(); onOkButton() },
            DialogInterface.OnClickListener { dialog, _ ->
                dialog.dismiss()
                runAndReleaseGeolocationCallback(false)
            }
        )
    }

    /**
     * Returns false instead of throwing when no app can handle the intent. Callers use that result
     * to choose a fallback.
     */
    private fun startActivitySafe(intent: Intent): Boolean {
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            L.e(e)
            return false
        }
        return true
    }

    /**
     * Read permission is granted so the viewer app can open the file from DownloadManager.
     */
    private fun openUri(uri: Uri, mimeType: String): Boolean {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.setDataAndType(uri, mimeType)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        return startActivitySafe(intent)
    }

    private fun sendUri(uri: Uri, mimeType: String): Boolean {
        val intent = Intent(Intent.ACTION_SEND)
        intent.putExtra(Intent.EXTRA_STREAM, uri)
        intent.type = mimeType
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

        // The chooser lets the user pick an app even when one is set as default.
        val chooserIntent = Intent.createChooser(intent, getText(R.string.share))
        return startActivitySafe(chooserIntent)
    }

    /**
     * Called by CustomChromeClientWeb when the page asks for location.
     */
    override fun verifyGeoLocationCallback(origin: String, callback: GeolocationPermissions.Callback) {
        verifyGeolocationAndInvokeCallback(origin, callback)
    }

    /**
     * Handles the bottom-sheet choice for a pending file chooser. Any other option cancels it with
     * null.
     */
    override fun onItemClick(option: AvatarOption) {
        when (option) {
            AvatarOption.TAKE_PHOTO -> {
                // The URI is created before the permission check so it is ready when the
                // permission result resumes the flow.
                imageUri = UriUtil.getFileUri(this)
                if (PermissionsUtil.arePermissionsGranted(this, PermissionsUtil.PermissionValue.CAMERA)) {
                    openCamera(imageUri)
                } else {
                    ActivityCompat.requestPermissions(
                        this,
                        PermissionsUtil.PermissionValue.CAMERA.permissionNames,
                        PERMISSION_CAMERA_REQUEST_CODE
                    )
                }
            }
            AvatarOption.CHOOSE_FROM_LIBRARY -> {
                // Picks from internal-storage images. The result arrives under PICK_IMAGE in
                // onActivityResult.
                val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.INTERNAL_CONTENT_URI)
                intent.type = "image/*"
                ActivityCompat.startActivityForResult(this, intent, RequestCode.PICK_IMAGE, null)
            }
            else -> resetFileCallback()
        }
    }
}
