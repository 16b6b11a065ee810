package com.syrira.realgreen.util.ItemTouchHelperExtension

import android.graphics.Canvas
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.syrira.realgreen.adapter.viewholder.phr.PHRCareTeamsItemHolder

/**
 * Swiping a care team row to the left slides its content by at most the row's actionWidth and
 * uncovers the call and directions actions. A row let go past half that width stays open; a swipe
 * to the right closes it. Only one row is open at a time, and no row is ever swiped away.
 */
class ItemTouchHelperCallback : ItemTouchHelper.Callback() {

    private var openHolder: RecyclerView.ViewHolder? = null

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int =
        if (viewHolder is Extension && viewHolder is PHRCareTeamsItemHolder) {
            makeMovementFlags(0, if (viewHolder === openHolder) ItemTouchHelper.RIGHT else ItemTouchHelper.LEFT)
        } else 0

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder) = false

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

    override fun getSwipeThreshold(viewHolder: RecyclerView.ViewHolder) = Float.MAX_VALUE

    override fun getSwipeEscapeVelocity(defaultValue: Float) = Float.MAX_VALUE

    override fun onChildDraw(c: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder,
                             dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean) {
        val holder = viewHolder as? PHRCareTeamsItemHolder ?: return
        val width = (holder as Extension).actionWidth
        val wasOpen = holder === openHolder
        val offset = ((if (wasOpen) -width else 0f) + dX).coerceIn(-width, 0f)
        if (isCurrentlyActive) {
            if (!wasOpen) openHolder?.let { close(it) }
            holder.mViewContent.translationX = offset
            openHolder = if (offset < -width / 2) holder else null
        } else {
            holder.mViewContent.translationX = if (holder === openHolder) -width else offset
        }
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        if (viewHolder !== openHolder) close(viewHolder)
    }

    private fun close(viewHolder: RecyclerView.ViewHolder) {
        (viewHolder as? PHRCareTeamsItemHolder)?.mViewContent?.translationX = 0f
        if (viewHolder === openHolder) openHolder = null
    }
}
