/*
 * Adds a delete mode to the header/footer list adapter. Each regular row is bound with the current
 * deleteMode flag, each regular holder gets trashListener when created, and recycled holders are
 * cleaned up. Changing deleteMode rebinds the whole list.
 */
package com.syrira.realgreen.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.syrira.realgreen.adapter.viewholder.phr.TrashableBindableViewHolder
import com.syrira.realgreen.core.tool.listadapter.HeaderFooterListAdapter
import com.syrira.realgreen.core.tool.listadapter.ItemClickListener

abstract class TrashableHeaderFooterListAdapter<T : Any, VH : TrashableBindableViewHolder<T>>(items: List<T>) : HeaderFooterListAdapter<T, VH>(items) {

    /**
     * Read only in onCreateViewHolder, so holders created before it is set keep the earlier value.
     */
    var trashListener: ItemClickListener<T>? = null

    var deleteMode = false
        set(value) {
            // Only a real change triggers a full rebind; setting the same value again does
            // nothing.
            if (field != value) {
                field = value
                notifyDataSetChanged()
            }
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Header and footer rows are skipped; regular positions go through toSuperPosition before
        // indexing items.
        if (isRegularView(getItemViewType(position))) {
            @Suppress("UNCHECKED_CAST")
            (holder as TrashableBindableViewHolder<T>).bind(items[toSuperPosition(position)], deleteMode)
        }
    }

    /**
     * The safe cast leaves holders of other types untouched.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        (holder as? TrashableBindableViewHolder<*>)?.cleanup()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        super.onCreateViewHolder(parent, viewType).apply {
            if (isRegularView(viewType)) {
                @Suppress("UNCHECKED_CAST")
                (this as TrashableBindableViewHolder<T>).trashListener = trashListener
            }
        }

    // 1 and 2 are the header and footer view types
    private fun isRegularView(viewType: Int): Boolean =
        viewType != 1 && viewType != 2
}
