package com.syrira.realgreen.host.discover

import com.syrira.realgreen.core.theme.ThemeManager
import com.syrira.realgreen.core.tool.listadapter.viewholder.BindableViewHolder
import com.syrira.realgreen.databinding.CardSubsectionBinding

/**
 * VH for a Discover tile: title, subtitle and the themed background image of the item.
 */
class DiscoverViewHolder(private val binding: CardSubsectionBinding) :
    BindableViewHolder<DiscoverItem>(binding.root) {

    override fun onBind(item: DiscoverItem) {
        binding.title.setText(item.title)
        binding.subtitle.setText(item.subtitle)
        ThemeManager.getConfiguration().setThemedImage(
            binding.backgroundView,
            item.dynamicType,
            item.icon
        )
    }
}
