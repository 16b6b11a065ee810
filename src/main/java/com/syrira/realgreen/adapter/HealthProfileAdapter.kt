/*
 * Lists health categories on top of HeaderFooterListAdapter, which receives the item list. This
 * class sets the click listener and inflates item_health_category rows through data binding.
 */
package com.syrira.realgreen.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.syrira.realgreen.R
import com.syrira.realgreen.adapter.viewholder.phr.HealthProfileViewHolder
import com.syrira.realgreen.core.tool.listadapter.HeaderFooterListAdapter
import com.syrira.realgreen.core.tool.listadapter.ItemClickListener
import com.syrira.realgreen.core.type.healthprofile.HealthCategory

class HealthProfileAdapter(
    items: List<HealthCategory>, listener: ItemClickListener<HealthCategory>
): HeaderFooterListAdapter<HealthCategory, HealthProfileViewHolder>(items) {

    init {
        // The listener is stored in the inherited property during construction, so it is already
        // set before any holder is created.
        this.listener = listener
    }

    override fun onCreateActualViewHolder(parent: ViewGroup, viewType: Int): HealthProfileViewHolder {
        // attachToRoot is false because the RecyclerView attaches each row view itself.
        return HealthProfileViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_health_category,
                parent,
                false
            )
        )
    }
}
