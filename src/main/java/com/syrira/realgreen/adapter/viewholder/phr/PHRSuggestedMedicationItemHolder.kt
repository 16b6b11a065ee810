/*
 * Fills a suggestion row for a medication. The short title is the dose form name and the long
 * label is the medication description, built by PHRBaseActivity from the item view's context.
 */
package com.syrira.realgreen.adapter.viewholder.phr

import com.syrira.phr.models.CIMedicationDetailData
import com.syrira.realgreen.core.base.phr.PHRBaseActivity
import com.syrira.realgreen.core.tool.listadapter.viewholder.BindableViewHolder
import com.syrira.realgreen.databinding.ItemPhrSuggestedBinding

class PHRSuggestedMedicationItemHolder(
    private var binding: ItemPhrSuggestedBinding
) : BindableViewHolder<CIMedicationDetailData>(binding.root) {

    override fun onBind(item: CIMedicationDetailData) {
        binding.shortTitle.text = item.doseFormCode.name
        binding.longLabel.text = PHRBaseActivity.getMedicationDescription(item, itemView.context)
    }
}
