/*
 * Creates CIP section rows for a trashable header/footer list, binding each row to the generic PHR
 * item layout through data binding.
 */
package com.syrira.realgreen.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.syrira.realgreen.R
import com.syrira.realgreen.adapter.viewholder.phr.PHRCipItemHolder
import com.syrira.realgreen.core.type.healthprofile.HealthCategory
import com.syrira.realgreen.presenter.phr.healthprofile.HPCipSection

class PHRCipListAdapter(
    private val sectionCategory: HealthCategory,
    private val isHistoryMode: Boolean,
    items: List<HPCipSection>
) : TrashableHeaderFooterListAdapter<HPCipSection, PHRCipItemHolder>(items) {

    override fun onCreateActualViewHolder(parent: ViewGroup, viewType: Int): PHRCipItemHolder {
        // Every holder receives the same section category and history-mode flag, both fixed at
        // construction, together with its freshly inflated binding.
        return PHRCipItemHolder(
            sectionCategory,
            isHistoryMode,
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_phr_generic,
                parent,
                false
            )
        )
    }
}
