package com.syrira.realgreen.origami.presentation.details.history.view

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import com.syrira.realgreen.origami.presentation.details.history.MultiLevelAdapter
import com.syrira.realgreen.origami.presentation.details.history.arc.MultiLevelable
import com.syrira.realgreen.origami.presentation.details.history.arc.MultilevelState

/**
 * A list of [MultiLevelable] items in levels: the adapter holds the rows on show, and expanding a
 * row puts its children for the UI right below it, collapsing takes its descendants out again.
 */
class MultiLevelRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {

    private var toggleItemOnClick = true
    private var onItemClick: OnRecyclerItemClickListener? = null

    private val tapDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapUp(e: MotionEvent): Boolean = true
    })

    init {
        addOnItemTouchListener(object : SimpleOnItemTouchListener() {
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                if (tapDetector.onTouchEvent(e)) {
                    val view = rv.findChildViewUnder(e.x, e.y) ?: return false
                    val position = rv.getChildAdapterPosition(view)
                    val item = provideItems()?.getOrNull(position) ?: return false
                    if (toggleItemOnClick) {
                        toggleItemsGroup(position)
                    }
                    onItemClick?.onItemClick(view, item, position)
                }
                return false
            }
        })
    }

    /**
     * Whether a tap on a row expands or collapses it before the click listener hears of it.
     */
    fun setToggleItemOnClick(toggleItemOnClick: Boolean) {
        this.toggleItemOnClick = toggleItemOnClick
    }

    fun setOnItemClick(onItemClick: OnRecyclerItemClickListener?) {
        this.onItemClick = onItemClick
    }

    /**
     * Collapses an expanded row, else expands it.
     */
    fun toggleItemsGroup(position: Int) {
        val items = provideItems() ?: return
        val item = items.getOrNull(position) ?: return
        if (item.expandedState == MultilevelState.EXPANDED) {
            item.expandedState = MultilevelState.COLLAPSED
            val removed = removeDescendants(items, position)
            adapter?.notifyItemRangeRemoved(position + 1, removed)
        } else if (item.hasChildren()) {
            item.expandedState = MultilevelState.EXPANDED
            val inserted = insertChildren(items, position)
            adapter?.notifyItemRangeInserted(position + 1, inserted)
        }
        refreshPosition()
    }

    /**
     * Numbers the rows on show by their place in the list.
     */
    fun refreshPosition() {
        provideItems()?.forEachIndexed { index, item -> item.position = index }
    }

    /**
     * Puts the children of every row that is marked expanded on show, the way it was left.
     */
    fun performInitialExpand() {
        val items = provideItems() ?: return
        var index = 0
        while (index < items.size) {
            val item = items[index]
            val childShown = items.getOrNull(index + 1)?.let { it.level > item.level } == true
            if (item.expandedState == MultilevelState.EXPANDED && !childShown) {
                insertChildren(items, index)
            }
            index++
        }
        refreshPosition()
        adapter?.notifyDataSetChanged()
    }

    /**
     * Inserts the row's children right below it, with the children of those marked expanded.
     * Returns how many rows came in.
     */
    private fun insertChildren(items: MutableList<MultiLevelable<*>>, position: Int): Int {
        var index = position + 1
        items[position].provideChildrenForUi().forEach { child ->
            items.add(index, child)
            index++
            if (child.expandedState == MultilevelState.EXPANDED) {
                index += insertChildren(items, index - 1)
            }
        }
        return index - position - 1
    }

    /**
     * Takes out the rows below the given one that sit deeper than it. Returns how many went.
     */
    private fun removeDescendants(items: MutableList<MultiLevelable<*>>, position: Int): Int {
        val level = items[position].level
        var removed = 0
        while (position + 1 < items.size && items[position + 1].level > level) {
            items.removeAt(position + 1)
            removed++
        }
        return removed
    }

    @Suppress("UNCHECKED_CAST")
    private fun provideItems(): MutableList<MultiLevelable<*>>? =
        (adapter as? MultiLevelAdapter<*>)?.items as? MutableList<MultiLevelable<*>>
}
