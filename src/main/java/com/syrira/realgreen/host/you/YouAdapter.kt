/*
 * Supplies rows for the You menu list: the shared header/footer adapter holds the YouItem list,
 * and this class only builds each row's view holder.
 */
package com.syrira.realgreen.host.you

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.syrira.realgreen.R
import com.syrira.realgreen.core.tool.listadapter.HeaderFooterListAdapter
import com.syrira.realgreen.core.tool.listadapter.ItemClickListener
import com.syrira.realgreen.databinding.ItemYouBinding

class YouAdapter(items: List<YouItem>, listener: ItemClickListener<YouItem>) : HeaderFooterListAdapter<YouItem, YouViewHolder>(items) {
    init {
        // The listener property is inherited, so the constructor argument is copied into it here.
        this.listener = listener
    }

    override fun onCreateActualViewHolder(parent: ViewGroup, viewType: Int): YouViewHolder {
        val binding = DataBindingUtil.inflate<ItemYouBinding>(LayoutInflater.from(parent.context), R.layout.item_you, parent, false)
        return YouViewHolder(binding)
    }
}
