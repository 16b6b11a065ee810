/*
 * Binds one AchieveItem into a subsection card: its title and subtitle go to the two text views,
 * and its icon is drawn on the background view through the current theme configuration.
 */
package com.syrira.realgreen.host.achieve

import com.syrira.realgreen.core.theme.ThemeManager
import com.syrira.realgreen.core.tool.listadapter.viewholder.BindableViewHolder
import com.syrira.realgreen.databinding.CardSubsectionBinding

/**
 * VH for Achieve screen.
 */

class AchieveViewHolder(private val binding: CardSubsectionBinding) :
    BindableViewHolder<AchieveItem>(binding.root) {

    override fun onBind(item: AchieveItem) {
        binding.title.setText(item.title)
        binding.subtitle.setText(item.subtitle)
        ThemeManager.getConfiguration().setThemedImage(
            binding.backgroundView,
            item.dynamicType,
            item.icon
        )
    }
}
