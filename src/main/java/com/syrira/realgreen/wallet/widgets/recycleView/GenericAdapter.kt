/*
 * Adapter over a fixed list of mixed items, whose rows are views built by an ItemFactory.
 * getItemViewType finds the builder whose tag equals the item's Java class name and returns that
 * builder's index. onCreateViewHolder maps the index back to a tag through tagsByIndex to build
 * the view. onBindViewHolder then hands the row its item and the shared dataContext.
 */
package com.syrira.realgreen.wallet.widgets.recycleView

import android.content.Context
import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

abstract class GenericAdapter(val data: List<Any>): RecyclerView.Adapter<GenericAdapter.ViewHolder>() {

    var dataContext : Any? = null

    abstract val itemFactory : ItemFactory<ViewDisplay<Any>>

    /**
     * The built display must itself be a View, or creating the holder throws.
     */
    inner class ViewHolder(val display : ViewDisplay<Any>) : RecyclerView.ViewHolder(
        display as? View ?: throw RuntimeException("Item built is not a view")
    )

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val context = parent.context
        val tag = itemFactory.tagsByIndex[viewType]
        return ViewHolder(itemFactory.build(context, tag))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.display.data = data[position]
        holder.display.dataContext = dataContext
    }

    override fun getItemViewType(position: Int): Int {
        val data = data.getOrNull(position) ?: throw Resources.NotFoundException("Can't find layout for item in position $position")
        // An index of -1 means no builder uses this class name as its tag.
        return itemFactory.queryTagIndex(data::class.java.name).takeIf { it != -1 }  ?: throw Resources.NotFoundException("Can't find layout for ${data::class.java.name}")
    }

    override fun getItemCount(): Int {
        return data.size
    }
}
