/*
 * Sets a view's background to transparent, which replaces a gradient drawable with a plain
 * transparent color.
 */
package com.syrira.realgreen.adapter.viewholder.timeline

import android.graphics.Color
import android.view.View

@Suppress("MemberVisibilityCanBePrivate")
internal class BackgroundGradientNoOp(
    val view: View
) : () -> Unit {
    override fun invoke() {
        perform()
    }

    fun perform() {
        view.setBackgroundColor(Color.TRANSPARENT)
    }
}
