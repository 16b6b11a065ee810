/*
 * Spaces the cards of a horizontal list: outer edges get the edge padding, the gaps between cards
 * get the inner padding on both sides, and every card keeps its own top padding and gets a small
 * bottom spacing.
 */
package com.syrira.realgreen.adapter.viewholder.timeline.groupedview.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.syrira.realgreen.R

class GroupedItemDecoration(private val edgePaddingInPx: Int, private val innerPaddingInPx: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)

        val itemCount = state.itemCount
        val position = parent.getChildAdapterPosition(view)
        // Views with no adapter position, such as ones being removed, get no offsets.
        if (position == RecyclerView.NO_POSITION) {
            return
        }
        val bottomSpacing = view.context.resources.getDimension(R.dimen.spacing_xxs).toInt()

        // With edge 16, inner 4 and three items, left and right come out as 16/4, 4/4 and 4/16, so
        // each gap totals 8; a single item gets 16 on both sides.
        if(itemCount==1){
            outRect.set(edgePaddingInPx, view.paddingTop, edgePaddingInPx, bottomSpacing)
        } else if (position == 0){
            outRect.set(edgePaddingInPx, view.paddingTop, innerPaddingInPx, bottomSpacing)
        } else if(itemCount > 0 && position == itemCount - 1){
            outRect.set(innerPaddingInPx, view.paddingTop, edgePaddingInPx, bottomSpacing)
        } else {
            outRect.set(innerPaddingInPx, view.paddingTop, innerPaddingInPx, bottomSpacing)
        }
    }
}
