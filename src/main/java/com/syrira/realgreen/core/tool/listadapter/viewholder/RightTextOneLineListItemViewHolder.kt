/*
 * Shows a one-line row with a title and a trailing text, both set from the item whenever the base
 * bind calls onBind.
 */
package com.syrira.realgreen.core.tool.listadapter.viewholder

import com.syrira.realgreen.core.databinding.RightTextOneLineListItemBinding
import com.syrira.realgreen.core.tool.listadapter.data.OneLineTextListItem
import com.syrira.realgreen.core.tool.listadapter.data.OneLineTextListItemField

class RightTextOneLineListItemViewHolder(private val binding: RightTextOneLineListItemBinding) :
    BindableViewHolder<OneLineTextListItem<OneLineTextListItemField>>(binding.root) {

    override fun onBind(item: OneLineTextListItem<OneLineTextListItemField>) {
        binding.container.title.text = item.title
        // The item's context value fills the text view on the right side of the row.
        binding.rightText.text = item.context
    }
}
