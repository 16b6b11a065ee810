package com.syrira.realgreen.host.you

import android.view.View
import com.syrira.realgreen.core.repository.PreferenceStore
import com.syrira.realgreen.core.tool.listadapter.viewholder.BindableViewHolder
import com.syrira.realgreen.databinding.ItemYouBinding

class YouViewHolder(private val binding: ItemYouBinding) : BindableViewHolder<YouItem>(binding.root) {

    override fun onBind(item: YouItem) {
        binding.title.setText(item.title)
        // Only the HEALTH_PROFILE row can show the badge. It is visible when the new-items counter is
        // above zero and gone otherwise.
        if (item == YouItem.HEALTH_PROFILE) {
            binding.newItemsYouView.visibility = if (PreferenceStore.getPhrNewItemsCounter().toInt() > 0) View.VISIBLE else View.GONE
        } else {
            binding.newItemsYouView.visibility = View.GONE
        }
    }
}
