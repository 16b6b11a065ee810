/*
 * Binds one tip row: it picks an icon and a tint colour from the tip's real-age status and shows
 * the first result as the row text.
 */
package com.syrira.realgreen.screen.realage.tips.adapter

import com.brisavio.models.items.RealAgeSourceType
import com.syrira.realgreen.R
import com.syrira.realgreen.core.tool.listadapter.viewholder.BindableViewHolder
import com.syrira.realgreen.core.util.setTint
import com.syrira.realgreen.databinding.ItemRatTipBinding
import com.syrira.realgreen.model.HeaderTip
import com.syrira.realgreen.util.getRealAgeStatus

class TipsItemViewHolder(
    val binding: ItemRatTipBinding
) : BindableViewHolder<HeaderTip>(binding.root) {

    override fun onBind(item: HeaderTip) {
        // A null tip, or any status other than these two, falls back to the younger icon with the
        // neutral scale colour.
        val (colorId, drawableId) = when (item.tip?.getRealAgeStatus()) {
            RealAgeSourceType.MAKING_YOU_OLDER -> Pair(R.color.scale_5, R.drawable.ic_tofu_older)
            RealAgeSourceType.MAKING_YOU_YOUNGER -> Pair(R.color.primary, R.drawable.ic_tofu_younger)
            else -> Pair(R.color.scale_2, R.drawable.ic_tofu_younger)
        }
        // With a null tip or null results the text is cleared, and an empty results list throws
        // here.
        binding.titleTextView.text = item.tip?.results?.get(0)
        binding.ratImage.setImageResource(drawableId)
        binding.ratImage.setTint(colorId)
    }
}
