package com.syrira.realgreen.core.util.imageloader

import android.content.Context
import com.syrira.realgreen.core.util.Strings
import com.syrira.realgreen.core.util.ViewCoreUtils
import java.util.regex.Pattern
import kotlin.jvm.JvmStatic

/**
 * Utility used to modify image urls based on device characteristics
 */
object ImageUrlUtil {

    /* Constants */
    private const val CLOUDINARY_REGEX = "^(https?:\\/\\/res\\.cloudinary\\.com\\/(?:[^/]+\\/){3}(?:(?:[^_/]+_[^,/]+,?)*\\/)?)(.+)$"
    private const val SCHEME_HTTP = "http:"
    private const val CLAUDINARY_HOST = "res.cloudinary.com/"
    private const val UPLOAD_TAG = "upload/"
    private const val PLATFORM_PLACEHOLDER = "{{platform}}"
    private const val ANDROID = "android"

    /**
     * Given a base url to an image, determines the best sized image from the server and appropriately modifies the url to optimize the image sent from the server.
     *
     * @param url The image URL to modify.
     * @param context The context where the image will be shown..
     * @return Returns a modified URL for the given context.
     */
    @JvmStatic
    fun getModifiedUrl(url: String?, context: Context): String? {
        // Sizing runs on the url as given, then http becomes https, then the platform placeholder
        // is filled in.
        return getPlatformUrl(getSecureUrl(getDeviceSizeUrl(url, context)))
    }

    private fun getDeviceSizeUrl(url: String?, context: Context): String? {
        val screenWidth = ViewCoreUtils.getScreenWidth(context)
        // The url is resized only when it is a Cloudinary url and the screen width is known and
        // positive.
        if (!Strings.isNullOrEmpty(url) && url!!.contains(CLAUDINARY_HOST, ignoreCase = true) && screenWidth > 0) {
            val p = Pattern.compile(CLOUDINARY_REGEX)
            val m = p.matcher(url)
            if (m.matches()) {
                return m.group(1) + "w_" + screenWidth + "/" + m.group(2)
            }
        }
        return url
    }

    /**
     * Every occurrence of the placeholder is replaced, in any letter case.
     */
    private fun getPlatformUrl(url: String?): String? = url?.replace(PLATFORM_PLACEHOLDER, ANDROID, ignoreCase = true)

    /**
     * Update http:// to https://
     */
    private fun getSecureUrl(imageUrl: String?): String? =
        if (imageUrl != null && imageUrl.startsWith(SCHEME_HTTP))
            /**
             * Inserting at index 4 turns "http:" into "https:". The prefix check is
             * case-sensitive, so "HTTP:" is left as is.
             */
            StringBuilder(imageUrl).insert(4, 's').toString()
        else imageUrl
}
