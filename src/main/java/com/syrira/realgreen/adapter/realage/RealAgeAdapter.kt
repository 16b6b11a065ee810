/*
 * Creates the rows for a fixed list of RealAgeReportItem through data binding. The list and the
 * click listener go to FixedListAdapter, which this class fills in only with holder creation.
 */
package com.syrira.realgreen.adapter.realage

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.syrira.realgreen.R
import com.syrira.realgreen.core.tool.listadapter.FixedListAdapter
import com.syrira.realgreen.core.tool.listadapter.ItemClickListener
import com.syrira.realgreen.databinding.ItemRealAgeCategoryBinding
import com.syrira.realgreen.type.RealAgeReportItem

class RealAgeAdapter(items: List<RealAgeReportItem>, listener: ItemClickListener<RealAgeReportItem>) :
    FixedListAdapter<RealAgeReportItem, RealAgeViewHolder>(items) {
    init {
        // Stored in the base class field, set once at construction.
        this.listener = listener
    }

    override fun onCreateActualViewHolder(parent: ViewGroup, viewType: Int): RealAgeViewHolder {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        val binding: ItemRealAgeCategoryBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.item_real_age_category,
            parent, false
        )
        return RealAgeViewHolder(binding)
    }
}
