/*
 * Adapter over a replaceable list that flags rows equal to selectedItem and passes its click
 * listener to each new holder.
 */
package com.syrira.realgreen.core.tool.listadapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

abstract class SelectableFixedListAdapter<Element, VH : SelectableBindableViewHolder<Element>>(
    items: List<Element>
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var items = items
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Copied only when a holder is created, so set it before the list first lays out.
     */
    var listener: ItemClickListener<Element>? = null
    /**
     * Setting this alone redraws nothing; rows pick up the change on their next bind.
     */
    var selectedItem: Element? = null

    fun addItems(itemsToAdd: List<Element>) {
        items = items.toMutableList().apply {
            addAll(itemsToAdd)
        }
        notifyDataSetChanged()
    }

    fun clearItems() {
        items = listOf<Element>()
    }

    fun getItemsNumber(): Int {
        return items.size
    }

    override fun getItemCount(): Int = items.size


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return onCreateActualViewHolder(parent, viewType).apply {
            this.listener = this@SelectableFixedListAdapter.listener
        }
    }

    protected abstract fun onCreateActualViewHolder(parent: ViewGroup, viewType: Int): VH

    /**
     * Matching uses equals, so with items [A, B, A] and selectedItem A, rows 0 and 2 both appear
     * selected.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as VH)
            .bind(items[position], items[position] == selectedItem)
    }
}
