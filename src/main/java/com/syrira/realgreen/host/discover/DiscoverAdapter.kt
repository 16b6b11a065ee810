/*
 * Adapter for a fixed list of DiscoverItem entries. Each view holder wraps a card_subsection
 * layout inflated through data binding. The item list and click listener are handed to the
 * FixedListAdapter base, which holds them.
 */
package com.syrira.realgreen.host.discover

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.syrira.realgreen.R
import com.syrira.realgreen.core.tool.listadapter.FixedListAdapter
import com.syrira.realgreen.core.tool.listadapter.ItemClickListener
import com.syrira.realgreen.databinding.CardSubsectionBinding

class DiscoverAdapter(items: List<DiscoverItem>, listener: ItemClickListener<DiscoverItem>) : FixedListAdapter<DiscoverItem, DiscoverViewHolder>(
        items) {

    init {
        // The base constructor takes only the items, so the listener is set on the inherited
        // property here.
        this.listener = listener
    }

    override fun onCreateActualViewHolder(parent: ViewGroup, viewType: Int): DiscoverViewHolder {
        val binding = DataBindingUtil.inflate<CardSubsectionBinding>(
                LayoutInflater.from(parent.context), R.layout.card_subsection, parent, false
        )
        return DiscoverViewHolder(binding)
    }
}
