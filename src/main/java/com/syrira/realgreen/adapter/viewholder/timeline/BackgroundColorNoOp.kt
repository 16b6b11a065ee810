/*
 * Sets a view's background to transparent, which replaces any earlier solid color or other
 * background drawable.
 */
package com.syrira.realgreen.adapter.viewholder.timeline

import android.graphics.Color
import android.view.View

@Suppress("MemberVisibilityCanBePrivate")
internal class BackgroundColorNoOp(
    val view: View
) : () -> Unit {
    override fun invoke() {
        perform()
    }

    fun perform() {
        view.setBackgroundColor(Color.TRANSPARENT)
    }
}
