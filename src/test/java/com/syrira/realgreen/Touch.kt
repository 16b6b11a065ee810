package com.syrira.realgreen

import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

/** Taps as a user does: a touch where a view is seen, which a view drawn over it hides and whatever lies over it takes. */
object Touch {
    /** A phone's screen, as a test's `@Config(qualifiers = Touch.PHONE)` sets the window that [tap] touches. */
    const val PHONE = "w411dp-h891dp"

    /** Touches the centre of [view], which must be what is seen there and show its own image or word, through its window (down, then up); runs the main looper. */
    fun tap(view: View) {
        shadowOf(Looper.getMainLooper()).idle() // the window laid out
        val window = view.rootView
        assertTrue("$view shows its own image or word (a field its hint)", (view !is ImageView || view.drawable != null) && (view !is TextView || view is CompoundButton || view.text.isNotEmpty() || (view is EditText && !view.hint.isNullOrEmpty())))
        assertTrue("$view is shown in a laid-out window", view.isShown && view.width > 0 && view.height > 0 && window.width >= view.width)
        val at = IntArray(2).also(view::getLocationInWindow)
        val x = at[0] + view.width / 2
        val y = at[1] + view.height / 2
        val seen = drawn(window).last { (it === view || it.drawsSomething()) && Rect().let { shown -> it.getGlobalVisibleRect(shown) && shown.contains(x, y) } }
        assertTrue("$view is seen at its centre, not $seen", generateSequence(seen) { it.parent as? View }.contains(view))
        val down = SystemClock.uptimeMillis()
        for ((action, time) in listOf(MotionEvent.ACTION_DOWN to down, MotionEvent.ACTION_UP to down + 50)) {
            val event = MotionEvent.obtain(down, time, action, x.toFloat(), y.toFloat(), 0)
            window.dispatchTouchEvent(event)
            event.recycle()
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The shown views of [view] in the order they are drawn: a parent before its children, and these by elevation, then in order. */
    private fun drawn(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { group ->
        (0 until group.childCount).map(group::getChildAt).filter { it.visibility == View.VISIBLE }.sortedBy { it.z }.flatMap(::drawn)
    } ?: emptyList())

    private fun View.drawsSomething() = background != null || (this is TextView && text.isNotEmpty()) || (this is ImageView && drawable != null)
}
