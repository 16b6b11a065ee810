/*
 * Renders one YouSettingItem as a settings row through its view binding, setting the title,
 * choosing the title color per item and passing the subtitle to setTextOrHide on each bind.
 */
package com.syrira.realgreen.host.settings

import androidx.core.content.ContextCompat
import com.syrira.realgreen.R
import com.syrira.realgreen.core.tool.listadapter.viewholder.BindableViewHolder
import com.syrira.realgreen.core.util.setTextOrHide
import com.syrira.realgreen.databinding.ItemYouSettingsBinding

class YouSettingsViewHolder(
    private val binding: ItemYouSettingsBinding
) : BindableViewHolder<YouSettingItem>(binding.root) {

    override fun onBind(item: YouSettingItem) {
        binding.title.setText(item.title)
        binding.title.setTextColor(
            ContextCompat.getColor(
                itemView.context,
                when (item) {
                    // Only SIGN_OUT gets the alert color; every other item, including any added
                    // later, falls through to type_high.
                    YouSettingItem.SIGN_OUT ->
                        R.color.alert
                    else -> R.color.type_high
                }
            )
        )
        binding.subTitle.setTextOrHide(item.subTitle)
    }
}
