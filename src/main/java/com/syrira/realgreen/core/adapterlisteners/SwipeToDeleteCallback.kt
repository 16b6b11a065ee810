package com.syrira.realgreen.core.adapterlisteners

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.ColorDrawable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.syrira.realgreen.core.R

/**
 * Swipe to the left deletes a row; subclasses act in onSwiped. Rows for which isNotSwipeable is
 * true do not move. For a SwipeHolder only its foreground view moves; the uncovered space is drawn
 * in the alert colour.
 */
abstract class SwipeToDeleteCallback(context: Context) :
    ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {

    private val background = ColorDrawable(ContextCompat.getColor(context, R.color.alert))

    abstract fun isNotSwipeable(viewHolder: RecyclerView.ViewHolder): Boolean

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean = false

    override fun getSwipeDirs(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int =
        if (isNotSwipeable(viewHolder)) 0 else super.getSwipeDirs(recyclerView, viewHolder)

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        val itemView = viewHolder.itemView
        background.setBounds(itemView.right + dX.toInt(), itemView.top, itemView.right, itemView.bottom)
        background.draw(c)
        if (viewHolder is SwipeHolder) {
            getDefaultUIUtil().onDraw(c, recyclerView, viewHolder.getFourGroundView(), dX, dY, actionState, isCurrentlyActive)
        } else {
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
        }
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        if (viewHolder is SwipeHolder) {
            getDefaultUIUtil().clearView(viewHolder.getFourGroundView())
        } else {
            super.clearView(recyclerView, viewHolder)
        }
    }
}
