/*
 * Colors menu item titles through an HTML font tag and parses HTML in a way that suits the running
 * API level.
 */
package com.syrira.realgreen.tracker.util

import android.os.Build
import android.text.Html
import android.text.Spanned
import android.view.MenuItem

fun MenuItem.setTitleColor(color: Int) {
    // substring(2) drops the alpha byte, so 0xFFFF0000 gives FFFF0000 and then FF0000.
    val hexColor = Integer.toHexString(color).uppercase().substring(2)
    this.title = "<font color='#$hexColor'>$title</font>".parseAsHtml()
}

fun String.parseAsHtml(): Spanned {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)
    } else {
        @Suppress("deprecation")
        Html.fromHtml(this)
    }
}
