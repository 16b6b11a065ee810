/*
 * Builds allergy section rows for a trashable header/footer list, inflating the generic PHR item
 * layout with data binding.
 */
package com.syrira.realgreen.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.syrira.realgreen.R
import com.syrira.realgreen.adapter.viewholder.phr.PHRAllergiesItemHolder
import com.syrira.realgreen.presenter.phr.healthprofile.HPAllergiesSection

class PHRAllergiesListAdapter(
    private val isHistoryMode: Boolean,
    items: List<HPAllergiesSection>
) : TrashableHeaderFooterListAdapter<HPAllergiesSection, PHRAllergiesItemHolder>(items) {

    override fun onCreateActualViewHolder(parent: ViewGroup, viewType: Int): PHRAllergiesItemHolder {
        // isHistoryMode is fixed when the adapter is constructed and passed to every row holder,
        // so changing the mode needs a new adapter.
        return PHRAllergiesItemHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_phr_generic,
                parent,
                false
            ), isHistoryMode
        )
    }
}
