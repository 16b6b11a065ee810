/*
 * Activity and Context helpers that tell whether the soft keyboard is showing by comparing the
 * content view's height with the window's visible display frame, using a dp-to-pixel threshold.
 */
package com.syrira.realgreen.core.util

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.util.TypedValue
import android.view.View

fun Activity.getRootView(): View {
    return findViewById(android.R.id.content)
}

fun Context.convertDpToPx(dp: Float): Float {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dp,
        this.resources.displayMetrics
    )
}

fun Activity.isKeyboardOpen(): Boolean {
    val visibleBounds = Rect()

    this.getRootView().getWindowVisibleDisplayFrame(visibleBounds)

    val heightDiff = this.getRootView().height - visibleBounds.height()

    // The gap must exceed 50dp in pixels: at density 2.0 that is 100px, so a 100px gap counts as
    // closed and 101px as open.
    return heightDiff > Math.round(this.convertDpToPx(50f))
}

fun Activity.isKeyboardClosed(): Boolean = !isKeyboardOpen()
