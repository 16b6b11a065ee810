/*
 * Binds one Recommendation into a list row: its first result becomes the title, and its RealAge
 * status picks an icon and a tint colour.
 */
package com.syrira.realgreen.screen.realage.tips

import com.brisavio.models.items.RealAgeSourceType
import com.syrira.realage.models.Recommendation
import com.syrira.realgreen.R
import com.syrira.realgreen.core.tool.listadapter.viewholder.BindableViewHolder
import com.syrira.realgreen.core.util.setTint
import com.syrira.realgreen.databinding.ItemRatTipBinding
import com.syrira.realgreen.util.getRealAgeStatus

class RatTipViewHolder(private val binding: ItemRatTipBinding) :
    BindableViewHolder<Recommendation>(binding.root) {

    override fun onBind(item: Recommendation) {
        // Older gets scale_5 with the older icon and younger gets primary with the younger icon,
        // while any other status, such as staying on track, falls back to scale_2 with the younger
        // icon.
        val (tint, icon) = when (item.getRealAgeStatus()) {
            RealAgeSourceType.MAKING_YOU_OLDER -> R.color.scale_5 to R.drawable.ic_tofu_older
            RealAgeSourceType.MAKING_YOU_YOUNGER -> R.color.primary to R.drawable.ic_tofu_younger
            else -> R.color.scale_2 to R.drawable.ic_tofu_younger
        }
        binding.apply {
            // Expects results to hold at least one entry, because an empty list throws here.
            titleTextView.text = item.results[0]
            ratImage.setImageResource(icon)
            ratImage.setTint(tint)
        }
    }
}
