/*
 * Lays out a list in a line and makes each smooth scroll to a position last a fixed time instead
 * of running at a fixed speed. The speed is worked out from the overall vertical offset held by
 * scrollListener, which starts from the overallScrollY given to the constructor.
 */
package com.syrira.realgreen.messaging.screens.messages.ui

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.syrira.realgreen.messaging.util.OverallVerticalScrollListener

internal class FixedTimeScrollLayoutManager(
    context: Context,
    orientation: Int,
    reverseLayout: Boolean,
    overallScrollY: Long
) : LinearLayoutManager(context, orientation, reverseLayout) {

    val scrollListener = OverallVerticalScrollListener(overallScrollY)

    override fun smoothScrollToPosition(
        recyclerView: RecyclerView,
        state: RecyclerView.State,
        position: Int
    ) {
        // Spreads the whole scroll distance over a fixed duration
        val linearSmoothScroller = object : LinearSmoothScroller(recyclerView.context) {
            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                // Gives milliseconds per pixel and is read from scrollListener each time it is
                // called. For example, with overallScrollY at -1500, 300 / 1500 gives 0.2 ms per
                // pixel, so covering 1500 pixels takes about 300 ms.
                return TIME_TO_SCROLL/* millisec*/ / -scrollListener.overallScrollY
            }
        }
        linearSmoothScroller.targetPosition = position
        startSmoothScroll(linearSmoothScroller)
    }

    companion object {
        private const val TIME_TO_SCROLL = 300f
    }
}
