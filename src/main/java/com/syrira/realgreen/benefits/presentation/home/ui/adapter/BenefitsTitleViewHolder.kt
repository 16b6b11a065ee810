/*
 * Binds a header product to a title row by copying its title into the sponsor title text view;
 * nothing else in the item is shown.
 */
package com.syrira.realgreen.benefits.presentation.home.ui.adapter

import com.syrira.realgreen.benefits.databinding.BenefitsTitleViewBinding
import com.syrira.realgreen.benefits.model.HeaderProduct
import com.syrira.realgreen.core.tool.listadapter.viewholder.BindableViewHolder

class BenefitsTitleViewHolder(private val binding: BenefitsTitleViewBinding) :
    BindableViewHolder<HeaderProduct>(binding.root) {

    override fun onBind(headerProduct: HeaderProduct) {
        binding.sponsorTitle.text = headerProduct.title
    }
}
