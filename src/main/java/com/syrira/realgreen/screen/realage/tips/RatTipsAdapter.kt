/*
 * Supplies RatTipViewHolder rows for Recommendation lists inside a header/footer-aware base
 * adapter. It starts with no items, and the owner fills in the items and the header later.
 */
package com.syrira.realgreen.screen.realage.tips

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.syrira.realage.models.Recommendation
import com.syrira.realgreen.R
import com.syrira.realgreen.core.tool.listadapter.HeaderFooterListAdapter
import com.syrira.realgreen.core.tool.listadapter.ItemClickListener
import com.syrira.realgreen.databinding.ItemRatTipBinding

class RatTipsAdapter(listener: ItemClickListener<Recommendation>) :
    HeaderFooterListAdapter<Recommendation, RatTipViewHolder>(listOf()) {

    init {
        // The base constructor takes only the items, so the click listener is assigned here.
        this.listener = listener
    }

    override fun onCreateActualViewHolder(parent: ViewGroup, viewType: Int): RatTipViewHolder {
        // attachToRoot is false so that the RecyclerView, not the inflater, adds the row to the
        // parent.
        val binding = DataBindingUtil.inflate<ItemRatTipBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_rat_tip, parent, false
        )
        return RatTipViewHolder(binding)
    }
}
