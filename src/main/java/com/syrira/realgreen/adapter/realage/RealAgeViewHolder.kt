/*
 * Row holder for one RealAgeReportItem that writes only its title into the bound title view; no
 * other field of the item is shown.
 */
package com.syrira.realgreen.adapter.realage

import com.syrira.realgreen.core.tool.listadapter.viewholder.BindableViewHolder
import com.syrira.realgreen.databinding.ItemRealAgeCategoryBinding
import com.syrira.realgreen.type.RealAgeReportItem

class RealAgeViewHolder(private val binding: ItemRealAgeCategoryBinding) :
    BindableViewHolder<RealAgeReportItem>(binding.root) {
    override fun onBind(item: RealAgeReportItem) {
        binding.realAgeTitleItem.setText(item.title)
    }
}
