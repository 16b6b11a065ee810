/*
 * Binds the settings rows to the RecyclerView through HeaderFooterListAdapter. It takes the item
 * list, an optional footer view and the click listener, and inflates an item_you_settings binding
 * for each row holder.
 */
package com.syrira.realgreen.host.settings

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.syrira.realgreen.R
import com.syrira.realgreen.core.tool.listadapter.HeaderFooterListAdapter
import com.syrira.realgreen.core.tool.listadapter.ItemClickListener
import com.syrira.realgreen.databinding.ItemYouSettingsBinding

class YouSettingsAdapter(
    footerView: View?,
    items: List<YouSettingItem>,
    listener: ItemClickListener<YouSettingItem>
) : HeaderFooterListAdapter<YouSettingItem, YouSettingsViewHolder>(items) {

    init {
        footer = footerView
        this.listener = listener
    }

    /**
     * Creates holders for item rows only; the footer view passed to the constructor is not
     * inflated here.
     */
    override fun onCreateActualViewHolder(parent: ViewGroup, viewType: Int): YouSettingsViewHolder {
        val binding = DataBindingUtil.inflate<ItemYouSettingsBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_you_settings,
            parent,
            false
        )
        return YouSettingsViewHolder(binding)
    }
}
