/*
 * Shows a fixed list of SearchNavigation items in a RecyclerView. Each row's holder is inflated
 * through SearchNavigationViewHolder.create, then bound to its item along with the single shared
 * click listener, which receives the item of the tapped row.
 */
package com.syrira.realgreen.core.searchnavigation

import android.view.LayoutInflater
import android.view.ViewGroup
import com.brisavio.models.content.SearchNavigation

class SearchNavigationAdapter(val list: List<SearchNavigation>, val listener: OnNavigationLinkClickListener) : androidx.recyclerview.widget.RecyclerView.Adapter<SearchNavigationViewHolder>()  {

    override fun onBindViewHolder(holder: SearchNavigationViewHolder , position: Int) {
        // The position indexes straight into the list, and every row gets the same listener
        // instance.
        val item = list[position]
        holder.onBind(item, listener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchNavigationViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return SearchNavigationViewHolder.create(inflater, parent)
    }
    
    override fun getItemCount(): Int  = list.size

    interface OnNavigationLinkClickListener {
        fun onLinkClick(navigation: SearchNavigation)
    }

}
