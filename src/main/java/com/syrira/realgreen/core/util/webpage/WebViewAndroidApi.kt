/*
 * Exposes an image-sharing call to web page JavaScript: the JSON argument is parsed with Gson and,
 * when it yields an object, passed with the held context to ImageUtils for sharing.
 */
package com.syrira.realgreen.core.util.webpage

import android.content.Context
import android.webkit.JavascriptInterface
import com.google.gson.Gson
import com.syrira.realgreen.core.model.ShareImage
import com.syrira.realgreen.core.util.ImageUtils

class WebViewAndroidApi(val context : Context) {

    @JavascriptInterface
    fun shareImage(shareImageData: String) {
        val shareImage = Gson().fromJson(
            shareImageData, ShareImage::class.java
        )
        if (shareImage != null) {
            ImageUtils.shareImage(context, shareImage)
        }
    }
}
