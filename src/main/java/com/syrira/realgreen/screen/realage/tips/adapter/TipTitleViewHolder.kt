/*
 * Binds a section-title row: the header's title goes through setTextOrHide, and taps on the
 * see-all control are forwarded.
 */
package com.syrira.realgreen.screen.realage.tips.adapter

import com.syrira.realgreen.core.tool.listadapter.ItemClickListener
import com.syrira.realgreen.core.tool.listadapter.viewholder.BindableViewHolder
import com.syrira.realgreen.core.util.setTextOrHide
import com.syrira.realgreen.databinding.TipsTitleItemBinding
import com.syrira.realgreen.model.HeaderTip

class TipTitleViewHolder(
    private val binding: TipsTitleItemBinding,
    private val itemClickListener: ItemClickListener<HeaderTip>?,
) : BindableViewHolder<HeaderTip>(binding.root) {

    override fun onBind(item: HeaderTip) {
        binding.title.setTextOrHide(item.title)

        // The listener may be null, and then the tap does nothing; the whole header item is passed
        // so the receiver can read its title.
        binding.seeAll.setOnClickListener { itemClickListener?.onClick(item) }
    }
}
