/*
 * Binds a header product to a section with two titles and a nested horizontal list of its benefit
 * feed. Each bind builds a new HorizontalAdapter and layout manager, then submits the item's feed
 * to that adapter.
 */
package com.syrira.realgreen.benefits.presentation.home.ui.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import com.syrira.realgreen.benefits.databinding.HealthcareBenefitListBinding
import com.syrira.realgreen.benefits.model.HeaderProduct
import com.syrira.realgreen.core.tool.listadapter.viewholder.BindableViewHolder

class HorizontalListViewHolder(private val binding: HealthcareBenefitListBinding) :
    BindableViewHolder<HeaderProduct>(binding.root) {

    override fun onBind(item: HeaderProduct) {
        binding.healthcareTitle.text = item.title
        binding.additionalTitle.text = item.additionalBenefitTitle
        // A fresh adapter is built on every bind, so a recycled row never keeps the previous
        // item's list.
        val benefitsAdapter = HorizontalAdapter()
        binding.healthcareBenefits.apply {
            layoutManager = LinearLayoutManager(
                context,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            adapter = benefitsAdapter
        }
        benefitsAdapter.submitList(item.benefitFeed)
    }
}
