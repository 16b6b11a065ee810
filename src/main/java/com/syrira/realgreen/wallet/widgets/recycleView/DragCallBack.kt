/*
 * Lets the user reorder a MutableDataAdapter's list by dragging rows up or down after a long
 * press, while swiping does nothing. During a drag, onMove reads both items from the adapter's
 * data and asks allowSwap about the pair. Only if allowSwap agrees does it swap them in the list,
 * notify the adapter and report the pair through onSwap. With the default allowSwap, every move is
 * refused.
 */
package com.syrira.realgreen.wallet.widgets.recycleView

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import java.util.Collections

class DragCallBack<T, I : RecyclerView.ViewHolder>(
    var adapter: MutableDataAdapter<T, I>? = null,
    var  allowSwap : (T, T) -> Boolean = { _, _ -> false }
) : ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP or ItemTouchHelper.DOWN ,0){

    var allowDrag = true
    var onSwap : (T,T) -> Unit = { _, _ -> }

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        val toPosition = target.adapterPosition
        val fromPosition = viewHolder.adapterPosition

        adapter?.let { adapter ->
            val dataContainer = adapter.data
            // getOrNull turns NO_POSITION (-1) or a stale index into null, so the move is refused
            // instead of throwing.
            val targetData = dataContainer.getOrNull(toPosition)
            val currentData = dataContainer.getOrNull(fromPosition)
            if(targetData != null && currentData != null){
                if(allowSwap(targetData, currentData)) {
                    Collections.swap(dataContainer, toPosition, fromPosition)
                    adapter.notifyItemMoved(toPosition, fromPosition)
                    onSwap(targetData, currentData)
                    return true
                }
            }
        }
        return false
    }

    override fun isLongPressDragEnabled(): Boolean {
        return allowDrag
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) { }
}
