/*
 * Supplies a fixed list of sponsors to a RecyclerView. Each row is inflated from a data-bound
 * layout and bound by SponsorViewHolder, and clicks on a row go to the listener passed in.
 */
package com.syrira.realgreen.messaging.screens.sponsor

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.brisavio.messaging.Sponsor
import com.syrira.realgreen.core.tool.listadapter.FixedListAdapter
import com.syrira.realgreen.core.tool.listadapter.ItemClickListener
import com.syrira.realgreen.core.tool.listadapter.viewholder.BindableViewHolder
import com.syrira.realgreen.messaging.R
import com.syrira.realgreen.messaging.databinding.SponsorListItemBinding

class SponsorAdapter(itemClickListener: ItemClickListener<Sponsor>, items: List<Sponsor>) : FixedListAdapter<Sponsor, BindableViewHolder<Sponsor>>(items) {
    init {
        // The inherited listener field is set here, so clicks are wired before any row is bound.
        listener = itemClickListener
    }

    override fun onCreateActualViewHolder(parent: ViewGroup, viewType: Int): BindableViewHolder<Sponsor> {
        // attachToParent is false because the RecyclerView attaches the row itself.
        val binding = DataBindingUtil.inflate<SponsorListItemBinding>(LayoutInflater.from(parent.context), R.layout.sponsor_list_item, parent, false)
        return SponsorViewHolder(binding)
    }
}
