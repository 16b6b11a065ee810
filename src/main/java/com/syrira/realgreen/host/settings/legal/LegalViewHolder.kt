/*
 * Shows a legal item's row as its title only, taken from the string resource of its legal type;
 * the url is not displayed.
 */
package com.syrira.realgreen.host.settings.legal

import com.syrira.realgreen.core.configuration.feature.prod.LegalItem
import com.syrira.realgreen.core.tool.listadapter.viewholder.BindableViewHolder
import com.syrira.realgreen.databinding.ItemLegalBinding

class LegalViewHolder(private val binding: ItemLegalBinding) : BindableViewHolder<LegalItem>(binding.root) {

    override fun onBind(item: LegalItem) {
        binding.title.setText(item.legalType.resId)
    }
}
