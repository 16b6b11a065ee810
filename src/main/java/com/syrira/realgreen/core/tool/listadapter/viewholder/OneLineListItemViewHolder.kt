/*
 * Shows a one-line row holding only a title, set from the item each time the base bind calls
 * onBind.
 */
package com.syrira.realgreen.core.tool.listadapter.viewholder

import com.syrira.realgreen.core.databinding.OneLineListItemBinding
import com.syrira.realgreen.core.tool.listadapter.data.OneLineListItem
import com.syrira.realgreen.core.tool.listadapter.data.OneLineListItemField

class OneLineListItemViewHolder(private val binding: OneLineListItemBinding) :
    BindableViewHolder<OneLineListItem<OneLineListItemField>>(binding.root) {
    /**
     * No click handling is set up here, so clicks arrive only if the base listener property is
     * assigned.
     */
    override fun onBind(item: OneLineListItem<OneLineListItemField>) {
        binding.title.text = item.title
    }
}
