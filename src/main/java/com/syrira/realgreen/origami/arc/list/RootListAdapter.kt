/*
 * Base RecyclerView adapter that copies its items into a mutable list and lets subclasses create
 * typed holders. It hands the click listener to each new holder and binds the element at each
 * position.
 */
package com.syrira.realgreen.origami.arc.list

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.syrira.realgreen.core.tool.listadapter.ItemClickListener
import com.syrira.realgreen.core.tool.listadapter.viewholder.BindableViewHolder

/**
 * RootListAdapter performs cell binding with BindableViewHolder and provides item click listening.
 */
abstract class RootListAdapter<Element : Any, VH : BindableViewHolder<Element>>(items: List<Element>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * toMutableList makes a copy, so later changes to the constructor's list do not show here.
     */
    var items = items.toMutableList()

    var listener: ItemClickListener<Element>? = null

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder = onCreateActualViewHolder(parent, viewType)
        // The listener is read only when a holder is created, so holders made earlier keep the old
        // value.
        viewHolder.listener = listener
        return viewHolder as RecyclerView.ViewHolder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BindableViewHolder<Element>).bind(items[position])
    }

    protected abstract fun onCreateActualViewHolder(parent: ViewGroup, viewType: Int): VH

}
