/*
 * Shows a list through view holders that a subclass creates. Each new holder gets the current
 * listener, and binding looks up items by adapter position. Recycled holders get onRecycle.
 */
package com.syrira.realgreen.core.tool.listadapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.syrira.realgreen.core.tool.listadapter.viewholder.BindableViewHolder

/**
 * Adapter class which has a fixed list of items
 */
abstract class FixedListAdapter<Element : Any, VH : BindableViewHolder<Element>>(items : List<Element>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

	/**
	 * Any assignment triggers a full refresh.
	 */
	var items = items
		set(value) {
			field = value
			notifyDataSetChanged()
		}

	fun addItems(itemsToAdd: List<Element>){
		// Builds a new list with the added items appended; assigning it through the setter already
		// refreshes everything.
		items = items.toMutableList().apply {
			addAll(itemsToAdd)
		}
		notifyDataSetChanged()
	}

	fun updateItems(itemsToAdd: List<Element>, position: Int){
		// Only a removal at position is reported, so the new list must be the old one minus that
		// single item.
		items = itemsToAdd
		notifyItemRemoved(position)
	}

	var listener: ItemClickListener<Element>? = null

	override fun getItemCount(): Int {
		return items.size
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		return onCreateActualViewHolder(parent, viewType).apply {
			// The listener is copied when the holder is created, so later changes only reach
			// holders created afterwards.
			this.listener = this@FixedListAdapter.listener
		}
	}

	@Suppress("UNCHECKED_CAST")
	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		val actualHolder = holder as BindableViewHolder<Element>
		actualHolder.bind(items[position])
	}

	override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
		super.onViewRecycled(holder)
		if(holder is BindableViewHolder<*>) {
			(holder as BindableViewHolder<Element>).onRecycle()
		}
	}

	/**
	 * Called when the ViewHolder is being created
	 */
	abstract protected fun onCreateActualViewHolder(parent: ViewGroup, viewType: Int): VH

}
