/*
 * Base adapter over a mutable list that DragCallBack reorders in place. Its binding step puts two
 * listeners on each row. On ACTION_DOWN, the row's current item goes to onTouchDown. On ACTION_UP,
 * the row performs a click, which passes the holder card's data to onSelection when that data is
 * not null.
 */
package com.syrira.realgreen.wallet.widgets.recycleView

import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.syrira.realgreen.wallet.model.WalletCard
import com.syrira.realgreen.wallet.widgets.walletlist.WalletCardAdapter

abstract class MutableDataAdapter<T, I: RecyclerView.ViewHolder>(
    var data: MutableList<T>,
    var onTouchDown : (T) -> Unit = {}
): RecyclerView.Adapter<I>() {

    var onSelection : (WalletCard<*>) -> Unit = {}
    var imageProvider : ImageProvider? = null

    open fun onBindViewHolder(holder: WalletCardAdapter.ViewHolder, position: Int) {
        holder.itemView.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        // The position is read when the touch happens, not at bind time, so it
                        // stays correct after drags; NO_POSITION skips the callback.
                        val current = holder.adapterPosition
                        if (current != RecyclerView.NO_POSITION) onTouchDown(data[current])
                        return true
                    }
                    MotionEvent.ACTION_UP -> v.performClick()
                }
                return true
            }
        })
        holder.itemView.setOnClickListener {
            holder.card.data?.let { selection ->
                onSelection(selection)
            }
        }
    }

}
