/*
 * Header row of the search history. It shows fixed "recent searches" and "clear" texts, and
 * tapping the clear text hands the bound item to the listener. Nothing happens if no listener was
 * given.
 */
package com.syrira.realgreen.adapter.search

import com.brisavio.remote.responses.SuggestionHistoryItem
import com.syrira.realgreen.R
import com.syrira.realgreen.core.tool.listadapter.ItemClickListener
import com.syrira.realgreen.core.tool.listadapter.viewholder.BindableViewHolder
import com.syrira.realgreen.databinding.TipsTitleItemBinding

class HistoryHeaderViewHolder(
    private val binding: TipsTitleItemBinding,
    private val itemClickListener: ItemClickListener<SuggestionHistoryItem>?
) : BindableViewHolder<SuggestionHistoryItem>(binding.root) {
    override fun onBind(item: SuggestionHistoryItem) {
        binding.title.setText(R.string.recent_searches)
        binding.seeAll.setText(R.string.clear_recent_searches)
        // Set again on every bind so the click reports the item currently bound, not one from an
        // earlier reuse of the view.
        binding.seeAll.setOnClickListener {
            if (itemClickListener != null) {
                itemClickListener!!.onClick(item)
            }
        }
    }

}
