package com.syrira.realgreen.adapter.viewholder.timeline.groupedview.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.syrira.realgreen.R

/**
 * Spacing assumes two cards per row: even positions form the left column, odd positions the right.
 */
class NarrowCardItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)

        val totalCount = state.itemCount
        val position = parent.getChildAdapterPosition(view)

        val horizontalPadding = view.context.resources.getDimension(R.dimen.spacing_xs).toInt()
        val oddHorizontalPadding = view.context.resources.getDimension(R.dimen.spacing_s).toInt()
        val verticalPadding = view.context.resources.getDimension(R.dimen.spacing_m).toInt()

        // The dimensions are read before this check, so they are read even for views that get no
        // offsets.
        if (position == RecyclerView.NO_POSITION) {
            return
        }
        // even positions will get the larger padding on the left
        val leftPadding = if (position == 0 || position % 2 == 0) oddHorizontalPadding else horizontalPadding
        // odd positions will get the larger padding on the right
        val rightPadding = if (position != 0 && position % 2 != 0) oddHorizontalPadding else horizontalPadding
        // the first row gets the vertical padding on top, other rows the smaller spacing
        val topPadding = if (position == 0 || position == 1) verticalPadding else oddHorizontalPadding
        // the last two items, unless they are in the first row, get the bottom padding
        val bottomPadding = if (position != 0 && position != 1 && (position == totalCount - 1 || position == totalCount - 2)) verticalPadding else 0

        // For position 1 of 4, the result is left spacing_xs, top spacing_m, right spacing_s and
        // bottom 0.
        outRect.set(leftPadding, topPadding, rightPadding, bottomPadding)
    }
}
