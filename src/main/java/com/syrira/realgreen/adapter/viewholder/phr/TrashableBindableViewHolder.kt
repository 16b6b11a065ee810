/*
 * Base holder for rows that can show a trash control. Callers bind through bind(item, deleteMode),
 * which stores the item before delegating, and the one-argument onBind does nothing.
 */
package com.syrira.realgreen.adapter.viewholder.phr

import android.view.View
import com.syrira.realgreen.core.tool.listadapter.ItemClickListener
import com.syrira.realgreen.core.tool.listadapter.viewholder.BindableViewHolder

abstract class TrashableBindableViewHolder<T : Any>(
        rootView: View, clickView: View = rootView, private val trashView: View? = null
) : BindableViewHolder<T>(rootView, clickView) {

    /**
     * The click listener is attached to trashView only when a non-null listener is set. Setting
     * null later leaves the listener attached, but it reads trashListener at click time, so clicks
     * then do nothing.
     */
    var trashListener: ItemClickListener<T>? = null
        set(value) {
            field = value
            //events will be generated after item accepted
            if (field != null) {
                trashView?.setOnClickListener {
                    // Requires bind to have stored an item first, otherwise this throws.
                    trashListener?.onClick(item!!)
                }
            }
        }


    fun bind(item: T, deleteMode: Boolean) {
        this.item = item
        onBind(item, deleteMode)
    }

    protected abstract fun onBind(item: T, deleteMode: Boolean)

    /**
     * Subclasses override this to release per-row work such as pending image loads.
     */
    open fun cleanup() {
        //empty
    }

    override fun onBind(item: T) {
        //binding is done through onBind(item, deleteMode)
    }
}
