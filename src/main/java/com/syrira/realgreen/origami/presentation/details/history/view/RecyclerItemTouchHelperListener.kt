package com.syrira.realgreen.origami.presentation.details.history.view

import androidx.recyclerview.widget.RecyclerView

/**
 * Told of a row swiped away in a list that a [RecyclerItemTouchHelper] watches.
 */
interface RecyclerItemTouchHelperListener {
    fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int, position: Int)
}
