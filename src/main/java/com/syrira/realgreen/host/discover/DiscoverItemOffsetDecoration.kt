package com.syrira.realgreen.host.discover

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Space around the tiles of the Discover, Achieve and group feed lists: [offsetDp] on the left and
 * right, half of it above and below each tile, so neighbouring tiles are [offsetDp] apart.
 */
class DiscoverItemOffsetDecoration(context: Context, offsetDp: Int = 8) : RecyclerView.ItemDecoration() {

    private val offset = (offsetDp * context.resources.displayMetrics.density).toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(offset, offset / 2, offset, offset / 2)
    }
}
