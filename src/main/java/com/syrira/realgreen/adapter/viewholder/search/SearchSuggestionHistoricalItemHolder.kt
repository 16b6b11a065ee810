/*
 * Binds one past search entry into a swipeable row. It shows the entry's text and forwards taps on
 * that text to the optional listener. It also returns the same text view to SwipeHolder as the
 * foreground view.
 */
package com.syrira.realgreen.adapter.viewholder.search

import androidx.appcompat.widget.AppCompatTextView
import com.brisavio.remote.responses.SuggestionHistoryItem
import com.syrira.realgreen.core.adapterlisteners.SwipeHolder
import com.syrira.realgreen.core.tool.listadapter.ItemClickListener
import com.syrira.realgreen.core.tool.listadapter.viewholder.BindableViewHolder
import com.syrira.realgreen.databinding.ItemHistorySearchSuggestionBinding

class SearchSuggestionHistoricalItemHolder(
        private val binding: ItemHistorySearchSuggestionBinding,
        private val itemClickListener: ItemClickListener<SuggestionHistoryItem>?) :
        BindableViewHolder<SuggestionHistoryItem>(binding.root), SwipeHolder {
    override fun onBind(item: SuggestionHistoryItem) {
        with(binding) {
            // Resets the foreground position, which a swipe may have moved, so a reused holder
            // starts aligned.
            tvHistoricalSearch.x = 0f
            tvHistoricalSearch.y = 0f
            // A missing history or inner item leaves the text null.
            tvHistoricalSearch.text = item.history?.item?.text
            // The listener is set on each bind so it captures the current item.
            tvHistoricalSearch.setOnClickListener { itemClickListener?.onClick(item) }
        }
    }

    override fun getFourGroundView(): AppCompatTextView {
        return binding.tvHistoricalSearch
    }
}
