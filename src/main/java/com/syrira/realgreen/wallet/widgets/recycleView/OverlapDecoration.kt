/*
 * Item decoration that gives each row found in data a top offset of topMargin. Its bottom offset
 * comes from calculateSeparation, given the item, the next item (null for the last row) and the
 * position.
 */
package com.syrira.realgreen.wallet.widgets.recycleView

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class OverlapDecoration<T>(
    var data : List<T>? = null,
    var calculateSeparation : (item : T, next : T?, position : Int) -> Int = { _, _, _ -> 0}
) : RecyclerView.ItemDecoration() {

    var topMargin : Int = 0

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)

        val position = parent.getChildAdapterPosition(view)
        data?.let { data ->
            data.getOrNull(position)?.let {
                outRect.bottom = calculateSeparation(it, data.getOrNull(position + 1), position)
                outRect.top = topMargin
            }
        }

    }

}
