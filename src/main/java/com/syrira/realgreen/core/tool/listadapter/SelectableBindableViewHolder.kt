/*
 * Holder that keeps the last bound item so a click on clickView, which is the whole row by
 * default, reports that item; subclasses draw it in onBind.
 */
package com.syrira.realgreen.core.tool.listadapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class SelectableBindableViewHolder<T>(
    itemView: View,
    private val clickView: View = itemView
) :
    RecyclerView.ViewHolder(itemView) {

    protected var item: T? = null

    var listener: ItemClickListener<T>? = null
        set(value) {
            field = value
            // A null listener installs no handler, and a click before the first bind throws
            // because item is still null.
            if (value != null) {
                clickView.setOnClickListener {
                    listener?.onClick(item!!)
                }
            }
        }

    fun bind(item: T, isSelected: Boolean) {
        this.item = item
        onBind(item, isSelected)
    }

    protected abstract fun onBind(item: T, isSelected: Boolean)
}
