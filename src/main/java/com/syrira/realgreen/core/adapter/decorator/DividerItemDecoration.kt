/*
 * Draws a horizontal divider at the bottom of each visible child of a vertical RecyclerView.
 * Either constructor loads the divider drawable, and the three-argument one can also skip the
 * first or last visible child. onDraw clips to the padding when clipToPadding is set, then paints
 * one strip per child in range.
 */
package com.syrira.realgreen.core.adapter.decorator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.syrira.realgreen.core.R
import kotlin.math.roundToInt

class DividerItemDecoration
    : androidx.recyclerview.widget.DividerItemDecoration {

    private var omitAtTop = false
    private var omitAtBottom = false

    constructor(context: Context?) : super(context, VERTICAL) {
        // Both the context and the drawable are asserted non-null, so a null context throws here.
        val divider = ContextCompat.getDrawable(context!!, R.drawable.tofu_list_divider)!!
        setDrawable(divider)
    }

    constructor(context: Context?, omitAtTop: Boolean, omitAtBottom: Boolean) : this(context) {
        this.omitAtTop = omitAtTop
        this.omitAtBottom = omitAtBottom
    }

    override fun onDraw(
        canvas: Canvas,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        if (parent.layoutManager == null || drawable == null) {
            return
        }

        var left = 0
        var right = parent.width
        val bounds = Rect()
        val divider = drawable!!

        canvas.save()

        if (parent.clipToPadding) {
            left += parent.paddingLeft
            right -= parent.paddingRight
            canvas.clipRect(
                left, parent.paddingTop, right,
                parent.height - parent.paddingBottom
            )
        }

        var beginOffset = 0

        if (omitAtTop) {
            beginOffset = 1
        }

        // Indexes count visible children, not adapter positions: with 5 children and both flags
        // set, the loop covers indexes 1 to 3, so the first and last visible rows get no divider.
        val endOffset: Int = if (omitAtBottom) {
            parent.childCount - 1
        } else {
            parent.childCount
        }

        for (i in beginOffset until endOffset) {
            val child = parent.getChildAt(i)
            parent.getDecoratedBoundsWithMargins(child, bounds)
            // Adding translationY keeps the divider with a child that is being animated; the strip
            // ends at the child's bottom edge and extends upward by the drawable's intrinsic
            // height.
            val bottom = bounds.bottom + child.translationY.roundToInt()
            val top = bottom - divider.intrinsicHeight
            divider.setBounds(left, top, right, bottom)
            divider.draw(canvas)
        }

        canvas.restore()
    }
}
