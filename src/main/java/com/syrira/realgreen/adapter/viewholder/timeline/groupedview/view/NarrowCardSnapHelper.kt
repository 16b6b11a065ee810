package com.syrira.realgreen.adapter.viewholder.timeline.groupedview.view

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.takusemba.multisnaprecyclerview.SnapGravity
import kotlin.math.abs

/**
 * Snaps a horizontal list of narrow cards [snapCount] cards at a time, lining the first card of
 * each step up with the list's start, centre or end as [gravity] says.
 */
class NarrowCardSnapHelper(private val gravity: SnapGravity, private val snapCount: Int) : SnapHelper() {

    override fun calculateDistanceToFinalSnap(layoutManager: RecyclerView.LayoutManager, targetView: View): IntArray {
        val out = IntArray(2)
        if (layoutManager.canScrollHorizontally()) {
            out[0] = distance(layoutManager, targetView)
        }
        return out
    }

    override fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? {
        val linearLayoutManager = layoutManager as? LinearLayoutManager ?: return null
        val first = linearLayoutManager.findFirstVisibleItemPosition()
        if (first == RecyclerView.NO_POSITION) return null
        // The card that starts a step and lies closest to the snap line.
        val candidates = (first..linearLayoutManager.findLastVisibleItemPosition())
            .filter { it % snapCount == 0 }
            .mapNotNull { linearLayoutManager.findViewByPosition(it) }
        return candidates.minByOrNull { abs(distance(layoutManager, it)) }
            ?: linearLayoutManager.findViewByPosition(first)
    }

    override fun findTargetSnapPosition(layoutManager: RecyclerView.LayoutManager, velocityX: Int, velocityY: Int): Int {
        val linearLayoutManager = layoutManager as? LinearLayoutManager ?: return RecyclerView.NO_POSITION
        val first = linearLayoutManager.findFirstVisibleItemPosition()
        if (first == RecyclerView.NO_POSITION) return RecyclerView.NO_POSITION
        val step = first - first % snapCount
        val target = if (velocityX > 0) step + snapCount else step
        return target.coerceIn(0, (layoutManager.itemCount - 1).coerceAtLeast(0))
    }

    private fun distance(layoutManager: RecyclerView.LayoutManager, view: View): Int {
        val start = layoutManager.paddingStart
        val end = layoutManager.width - layoutManager.paddingEnd
        val viewStart = layoutManager.getDecoratedLeft(view)
        val viewEnd = layoutManager.getDecoratedRight(view)
        return when (gravity) {
            SnapGravity.START -> viewStart - start
            SnapGravity.END -> viewEnd - end
            SnapGravity.CENTER -> (viewStart + viewEnd) / 2 - (start + end) / 2
        }
    }
}
