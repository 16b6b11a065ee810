/*
 * Shows medication sections in a header/footer list whose rows can be put into delete mode,
 * inflating the generic PHR item layout for each regular row and handing the holder the binding
 * plus its wrapper and trash-bin views.
 */
package com.syrira.realgreen.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.syrira.phr.models.HPMedicationSection
import com.syrira.realgreen.R
import com.syrira.realgreen.adapter.viewholder.phr.PHRMedicationItemHolder
import com.syrira.realgreen.databinding.ItemPhrGenericBinding

class PHRMedicationsListAdapter(items: List<HPMedicationSection>) :
    TrashableHeaderFooterListAdapter<HPMedicationSection, PHRMedicationItemHolder>(items) {

    override fun onCreateActualViewHolder(parent: ViewGroup, viewType: Int): PHRMedicationItemHolder {
        // attachToRoot is false because the RecyclerView adds the row view itself when it places
        // the holder.
        val binding = DataBindingUtil.inflate<ItemPhrGenericBinding>(LayoutInflater.from(parent.context), R.layout.item_phr_generic, parent, false)
        return PHRMedicationItemHolder(binding, binding.layoutWrapper, binding.trashBin)
    }
}
