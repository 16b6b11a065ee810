/*
 * Turns a fixed list of Category items into clickable rows. The items go to FixedListAdapter, and
 * the click listener is stored in the inherited listener field. Each row is inflated from the
 * category option layout through data binding and wrapped in a SelectCategoryItemHolder, which
 * fills it.
 */
package com.syrira.realgreen.realage.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.syrira.realgreen.core.tool.listadapter.FixedListAdapter
import com.syrira.realgreen.core.tool.listadapter.ItemClickListener
import com.syrira.realgreen.realage.R
import com.syrira.realgreen.realage.databinding.ItemCategorySelectionOptionsBinding
import com.syrira.realgreen.realage.model.Category

class SelectCategoryAdapter(
    items: List<Category>,
    listener: ItemClickListener<Category>
) : FixedListAdapter<Category, SelectCategoryItemHolder>(
    items
) {
    init {
        this.listener = listener
    }

    override fun onCreateActualViewHolder(parent: ViewGroup, viewType: Int): SelectCategoryItemHolder {
        // Passing false inflates with the parent's layout params but does not attach the view to
        // the parent.
        val binding = DataBindingUtil.inflate<ItemCategorySelectionOptionsBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_category_selection_options,
            parent,
            false
        )
        return SelectCategoryItemHolder(binding)
    }
}
