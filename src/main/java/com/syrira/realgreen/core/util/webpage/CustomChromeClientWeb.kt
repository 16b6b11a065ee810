/*
 * Lets a web view show fullscreen content over the whole activity window and passes file-picker
 * and geolocation requests to a listener. On show, it saves the activity's requested orientation
 * and system UI flags, then adds the page's view to the decor view with immersive flags. On hide,
 * it removes that view, puts the saved values back and reports the hide through the stored
 * callback. The saved fields only hold meaningful values between a show and its matching hide.
 */
package com.syrira.realgreen.core.util.webpage

import android.app.Activity
import android.content.pm.ActivityInfo
import android.net.Uri
import android.webkit.GeolocationPermissions
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.FrameLayout
import android.view.View

class CustomChromeClientWeb(webViewActivity: Activity, listener: ChromeClientListener) : WebChromeClient() {
    private var webViewActivity: Activity = webViewActivity
    private var listener: ChromeClientListener = listener

    private var customViewCallback: CustomViewCallback? = null
    // Member variables for maintaining orientation and system UI visibility
    private var originalOrientation = 0
    /**
     * Flags saved from the decor view at show time and written back on hide.
     */
    private var originalSystemUiVisibility = 0

    private var customView: View? = null

    override fun onHideCustomView() {
        // Hides fullscreen screen again and restores previous states (system bars incl, orientation)
        val decor = webViewActivity.window.decorView as FrameLayout
        decor.removeView(customView)
        decor.systemUiVisibility = originalSystemUiVisibility
        webViewActivity.requestedOrientation = originalOrientation
        customView = null
        // Tells WebView the custom view is gone. The callback is then cleared so the next show
        // stores a fresh one.
        customViewCallback!!.onCustomViewHidden()
        customViewCallback = null
    }

    override fun onShowCustomView(paramView: View, paramCustomViewCallback: CustomViewCallback) {
        // Checks if it's already in fullscreen mode. If not displays fullscreen and makes the system bars immersive
        if(customView != null) {
            onHideCustomView()
        } else {
            customView = paramView
            customViewCallback = paramCustomViewCallback
            originalOrientation = webViewActivity.requestedOrientation
            // Unspecified lets the system choose the orientation, so the fullscreen content can
            // rotate freely.
            webViewActivity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            val decor = webViewActivity.window.decorView as FrameLayout
            originalSystemUiVisibility = decor.systemUiVisibility
            // Starting from 0 drops every earlier flag. The value saved just above brings them
            // back on hide.
            decor.systemUiVisibility = (0
                    // system bars are "sticky"
                    or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    // prevent layout from shifting around
                    or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_FULLSCREEN)
            // MATCH_PARENT on the decor view makes the content cover the whole window, including
            // the system bar areas.
            decor.addView(customView, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        }
    }

    override fun onShowFileChooser(webView: WebView?, filePathCallback: ValueCallback<Array<Uri>>?, fileChooserParams: FileChooserParams?): Boolean {
        listener.showFileChooser(filePathCallback)
        // Returning true tells WebView the app handles the chooser. The listener must then answer
        // through filePathCallback.
        return true
    }

    override fun onGeolocationPermissionsShowPrompt(origin: String, callback: GeolocationPermissions.Callback) {
        // The listener decides, and the result reaches the page only through callback.
        listener.verifyGeoLocationCallback(origin, callback)
    }

    interface ChromeClientListener {
        fun showFileChooser(filePathCallback: ValueCallback<Array<Uri>>?)

        fun verifyGeoLocationCallback(origin: String, callback: GeolocationPermissions.Callback)
    }

}
