/*
 * Lists suggested medication details between an optional header and footer, creating one
 * suggested-item holder per regular row from the suggested item layout. Header and footer handling
 * and row binding come from HeaderFooterListAdapter.
 */
package com.syrira.realgreen.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.syrira.phr.models.CIMedicationDetailData
import com.syrira.realgreen.R
import com.syrira.realgreen.adapter.viewholder.phr.PHRSuggestedMedicationItemHolder
import com.syrira.realgreen.core.tool.listadapter.HeaderFooterListAdapter
import com.syrira.realgreen.databinding.ItemPhrSuggestedBinding

class PHRMedicationsSearchAdapter(items: List<CIMedicationDetailData>) : HeaderFooterListAdapter<CIMedicationDetailData, PHRSuggestedMedicationItemHolder>(items) {

    override fun onCreateActualViewHolder(parent: ViewGroup, viewType: Int): PHRSuggestedMedicationItemHolder {
        // The parent is passed only to get the right layout params; the view is not attached,
        // since the RecyclerView attaches it.
        return PHRSuggestedMedicationItemHolder(DataBindingUtil.inflate<ItemPhrSuggestedBinding>(LayoutInflater.from(parent.context), R.layout.item_phr_suggested, parent, false))
    }
}
