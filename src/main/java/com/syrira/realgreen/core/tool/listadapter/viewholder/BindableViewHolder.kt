package com.syrira.realgreen.core.tool.listadapter.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.syrira.realgreen.core.tool.listadapter.ItemClickListener
import com.syrira.realgreen.core.util.setSingleClickListener

/**
 *  [RecyclerView.ViewHolder] that can [bind] data of a specific [T].
 *
 * Subclass should override [onBind] and ideally [onRecycle].
 *
 * Supports click events.
 *
 * @param itemView the item view
 *
 */
abstract class BindableViewHolder<T : Any>(
    itemView: View,
    private val clickView: View = itemView,
) : RecyclerView.ViewHolder(itemView) {

    /**
     * Null until the first bind; the click handler reads it, so its value is whatever row was
     * bound last.
     */
    protected var item: T? = null

    /**
     * The item click listener; setting a non-null one attaches it to the click view.
     */
    var listener: ItemClickListener<T>? = null
        set(value) {
            field = value
            if (value != null) {
                // Setting null leaves this handler attached, but it then does nothing because it
                // reads the current listener.
                clickView.setSingleClickListener {
                    // A click before the first bind throws, since item is still null.
                    listener?.onClick(item!!)
                }
            }
        }

    fun bind(item: T) {
        this.item = item
        onBind(item)
    }

    /**
     * Bind the [item] data to the view.
     *
     */
    protected abstract fun onBind(item: T)

    /**
     * Cleans up as the view is recycled.
     */
    open fun onRecycle() { }
}
