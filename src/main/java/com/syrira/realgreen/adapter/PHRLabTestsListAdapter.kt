/*
 * Lab-test list adapter that builds each row from the generic health-record layout through data
 * binding. It passes the section category and history flag to every PHRLabTestsItemHolder, and
 * hands its items to the TrashableHeaderFooterListAdapter constructor.
 */
package com.syrira.realgreen.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.syrira.realgreen.R
import com.syrira.realgreen.adapter.viewholder.phr.PHRLabTestsItemHolder
import com.syrira.realgreen.core.type.healthprofile.HealthCategory
import com.syrira.realgreen.databinding.ItemPhrGenericBinding
import com.syrira.realgreen.presenter.phr.healthprofile.HPLabTestsSection

class PHRLabTestsListAdapter(
    private val sectionCategory: HealthCategory,
    private val isHistoryMode: Boolean,
    items: List<HPLabTestsSection>
) : TrashableHeaderFooterListAdapter<HPLabTestsSection, PHRLabTestsItemHolder>(items) {

    override fun onCreateActualViewHolder(parent: ViewGroup, viewType: Int): PHRLabTestsItemHolder {
        // attachToRoot is false because RecyclerView adds the row view to its parent itself.
        var binding = DataBindingUtil.inflate<ItemPhrGenericBinding>(
            LayoutInflater.from(parent.context), R.layout.item_phr_generic,
            parent, false
        )
        return PHRLabTestsItemHolder(sectionCategory, isHistoryMode, binding)
    }

}
