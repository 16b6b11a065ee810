/*
 * Binds legal items to rows inflated from item_legal, each wrapped in a LegalViewHolder, with taps
 * reported to the given listener.
 */
package com.syrira.realgreen.host.settings.legal

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.syrira.realgreen.R
import com.syrira.realgreen.core.configuration.feature.prod.LegalItem
import com.syrira.realgreen.core.tool.listadapter.FixedListAdapter
import com.syrira.realgreen.core.tool.listadapter.ItemClickListener
import com.syrira.realgreen.databinding.ItemLegalBinding

class LegalAdapter(items: List<LegalItem>,
                   listener: ItemClickListener<LegalItem>) : FixedListAdapter<LegalItem, LegalViewHolder>(items) {

    init {
        // Stored on the base-class property in init, so it is set before any row is created.
        this.listener = listener
    }

    override fun onCreateActualViewHolder(parent: ViewGroup, viewType: Int): LegalViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is passed
        // only so the row gets proper layout params.
        val binding = DataBindingUtil.inflate<ItemLegalBinding>(LayoutInflater.from(parent.context), R.layout.item_legal, parent, false)
        return LegalViewHolder(binding)
    }
}
