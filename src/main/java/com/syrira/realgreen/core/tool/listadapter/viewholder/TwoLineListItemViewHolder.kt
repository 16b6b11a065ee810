/*
 * Shows a two-line row with a title above a subtitle, both set from the item whenever the base
 * bind calls onBind.
 */
package com.syrira.realgreen.core.tool.listadapter.viewholder

import com.syrira.realgreen.core.databinding.TwoLineListItemBinding
import com.syrira.realgreen.core.tool.listadapter.data.TwoLineListItem
import com.syrira.realgreen.core.tool.listadapter.data.TwoLineListItemField

class TwoLineListItemViewHolder(private val binding: TwoLineListItemBinding) :
    BindableViewHolder<TwoLineListItem<TwoLineListItemField>>(binding.root) {

    /**
     * Both fields are set on every bind, so a reused row never keeps text from the item it showed
     * before.
     */
    override fun onBind(item: TwoLineListItem<TwoLineListItemField>) {
        binding.title.text = item.title
        binding.subtitle.text = item.subtitle
    }
}
