/*
 * Wraps one inflated navigation row and fills it from a SearchNavigation: an icon looked up by the
 * item's icon id, the title, and a row click that reports the item.
 */
package com.syrira.realgreen.core.searchnavigation

import android.view.LayoutInflater
import android.view.ViewGroup
import com.brisavio.models.content.SearchNavigation
import com.syrira.realgreen.core.databinding.NavigationListItemBinding
import com.syrira.realgreen.core.util.SearchIconUtils

class SearchNavigationViewHolder(val holder: NavigationListItemBinding) : androidx.recyclerview.widget.RecyclerView.ViewHolder(holder.root) {

    companion object {
        fun create(inflater: LayoutInflater, parent: ViewGroup): SearchNavigationViewHolder {
            // The parent is passed only for layout parameters, with attachToParent false, because
            // RecyclerView attaches the row itself.
            val holder: NavigationListItemBinding = NavigationListItemBinding.inflate(inflater, parent, false)
            return SearchNavigationViewHolder(holder)
        }
    }

    fun onBind(navLink: SearchNavigation, listener: SearchNavigationAdapter.OnNavigationLinkClickListener) {
        holder.image.setImageResource(SearchIconUtils.getDrawableIdForSearchKey(navLink.iconId))
        holder.title.text = navLink.title
        // The click listener is replaced on every bind, so a recycled row reports only the item it
        // currently shows.
        holder.root.setOnClickListener {
            listener.onLinkClick(navLink)
        }
    }

}
