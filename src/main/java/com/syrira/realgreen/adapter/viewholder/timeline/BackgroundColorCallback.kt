/*
 * Paints a view with a solid color given as a hex string without its leading '#'.
 */
package com.syrira.realgreen.adapter.viewholder.timeline

import android.graphics.Color
import android.view.View

@Suppress("MemberVisibilityCanBePrivate")
internal class BackgroundColorCallback(
    val bgColor: String?,
    val view: View
) : () -> Unit {
    override fun invoke() {
        perform()
    }

    fun perform() {
        // A null color leaves the background untouched, while "FF0000" becomes "#FF0000" for
        // parseColor and gives opaque red.
        bgColor?.let {
            view.setBackgroundColor(Color.parseColor("#$it"))
        }
    }
}
