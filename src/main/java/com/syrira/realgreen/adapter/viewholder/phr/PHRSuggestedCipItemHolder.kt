/*
 * Fills a suggestion row with a CIP suggestion, showing its match as the short title and its
 * description as the long label.
 */
package com.syrira.realgreen.adapter.viewholder.phr

import com.syrira.phr.models.CICipSuggestionData
import com.syrira.realgreen.core.tool.listadapter.viewholder.BindableViewHolder
import com.syrira.realgreen.databinding.ItemPhrSuggestedBinding

class PHRSuggestedCipItemHolder(
        private var binding: ItemPhrSuggestedBinding
) : BindableViewHolder<CICipSuggestionData>(binding.root){
    override fun onBind(item: CICipSuggestionData) {
        binding.shortTitle.text = item.match

        val description = item.description
        // A null description sets an empty label.
        binding.longLabel.text = description ?: ""
    }
}
