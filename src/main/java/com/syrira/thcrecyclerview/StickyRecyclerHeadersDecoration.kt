package com.syrira.thcrecyclerview

import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws each group's header before the group's first item, and keeps the header of the first
 * visible group stuck to the start of the list until the next group's header pushes it out.
 * Headers are laid out along the list's orientation: above items in a vertical list, to their
 * left in a horizontal one.
 */
class StickyRecyclerHeadersDecoration(adapter: StickyRecyclerHeadersAdapter<*>) : RecyclerView.ItemDecoration() {

    @Suppress("UNCHECKED_CAST")
    private val adapter = adapter as StickyRecyclerHeadersAdapter<RecyclerView.ViewHolder>

    /** Header views by header id, bound once. */
    private val headerViews = HashMap<Long, View>()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION || !hasNewHeader(position)) return
        val header = getHeaderView(parent, position)
        if (isVertical(parent)) outRect.top = header.height else outRect.left = header.width
    }

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val vertical = isVertical(parent)
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION || !hasHeader(position)) continue
            // The first visible child always gets its group's header (the sticky one); the others
            // only when they start a new group.
            if (i != 0 && !hasNewHeader(position)) continue
            val header = getHeaderView(parent, position)
            var offset = if (vertical) child.top - header.height else child.left - header.width
            if (i == 0) {
                offset = maxOf(offset, 0)
                // The next group's header pushes the sticky one out.
                val next = nextGroupStart(parent, position)
                if (next != null) {
                    val nextStart = if (vertical) next.top - header.height else next.left - header.width
                    val size = if (vertical) header.height else header.width
                    if (nextStart < size) offset = nextStart - size
                }
            }
            canvas.save()
            if (vertical) canvas.translate(parent.paddingLeft.toFloat(), offset.toFloat())
            else canvas.translate(offset.toFloat(), parent.paddingTop.toFloat())
            header.draw(canvas)
            canvas.restore()
        }
    }

    /** Forgets the bound headers, so they are made again on the next draw. */
    fun invalidateHeaders() {
        headerViews.clear()
    }

    private fun nextGroupStart(parent: RecyclerView, position: Int): View? {
        for (i in 1 until parent.childCount) {
            val child = parent.getChildAt(i)
            val childPosition = parent.getChildAdapterPosition(child)
            if (childPosition != RecyclerView.NO_POSITION && childPosition > position && hasNewHeader(childPosition)) {
                return child
            }
        }
        return null
    }

    private fun hasHeader(position: Int): Boolean = adapter.getHeaderId(position) >= 0

    private fun hasNewHeader(position: Int): Boolean {
        if (position < 0 || position >= adapter.getItemCount() || !hasHeader(position)) return false
        return position == 0 || adapter.getHeaderId(position) != adapter.getHeaderId(position - 1)
    }

    private fun isVertical(parent: RecyclerView): Boolean {
        val layoutManager = parent.layoutManager
        return layoutManager !is LinearLayoutManager || layoutManager.orientation == RecyclerView.VERTICAL
    }

    private fun getHeaderView(parent: RecyclerView, position: Int): View {
        val headerId = adapter.getHeaderId(position)
        headerViews[headerId]?.let { return it }

        val holder = adapter.onCreateHeaderViewHolder(parent)
        adapter.onBindHeaderViewHolder(holder, position)
        val header = holder.itemView
        if (header.layoutParams == null) {
            header.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        val vertical = isVertical(parent)
        val widthSpec: Int
        val heightSpec: Int
        if (vertical) {
            widthSpec = View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY)
            heightSpec = View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.UNSPECIFIED)
        } else {
            widthSpec = View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.UNSPECIFIED)
            heightSpec = View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.EXACTLY)
        }
        val childWidth = ViewGroup.getChildMeasureSpec(widthSpec,
            parent.paddingLeft + parent.paddingRight, header.layoutParams.width)
        val childHeight = ViewGroup.getChildMeasureSpec(heightSpec,
            parent.paddingTop + parent.paddingBottom, header.layoutParams.height)
        header.measure(childWidth, childHeight)
        header.layout(0, 0, header.measuredWidth, header.measuredHeight)
        headerViews[headerId] = header
        return header
    }
}
