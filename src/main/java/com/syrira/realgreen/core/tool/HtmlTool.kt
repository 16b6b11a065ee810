/*
 * Parses an HTML string into a Spanned, using FROM_HTML_MODE_LEGACY on API 24 and up and the
 * deprecated one-argument call on older versions.
 */
package com.syrira.realgreen.core.tool

import android.os.Build
import android.text.Html
import android.text.Spanned

object HtmlTool {
    @JvmStatic
    fun fromHtml(source: String?): Spanned {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY)
        } else {
            @Suppress("DEPRECATION")
            Html.fromHtml(source)
        }
    }
}
