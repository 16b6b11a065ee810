package com.syrira.realgreen.host.settings.authorizations

import android.graphics.Paint
import android.view.View
import com.syrira.realgreen.core.tool.listadapter.ItemClickListener
import com.syrira.realgreen.core.tool.listadapter.viewholder.BindableViewHolder
import com.syrira.realgreen.databinding.ItemDescriptionBinding
import com.syrira.realgreen.model.authorization.DescriptionItem
import com.syrira.realgreen.model.authorization.ListItem

/**
 * OrganisationListDescViewHolder used to set organization list item description to Viewholder
 *
 * @property binding
 * @property moreInfo
 */
class OrganisationListDescViewHolder(
    private val binding: ItemDescriptionBinding, private val moreInfo: ItemClickListener<ListItem>
) : BindableViewHolder<ListItem>(binding.root) {

    /**
     * used to set content to  binding list item data
     * @param item
     */
    override fun onBind(item: ListItem) {
        // Throws ClassCastException for any ListItem that is not a DescriptionItem.
        val data = item as DescriptionItem
        binding.text.setText(item.title)
        // The underline is OR'd into the existing paint flags, so other flags stay and repeated
        // binds leave it set once.
        binding.moreInfo.setPaintFlags(binding.moreInfo.paintFlags or Paint.UNDERLINE_TEXT_FLAG)
        // The listener is replaced on each bind, so a click reports the item currently bound.
        binding.moreInfo.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                moreInfo.onClick(item)
            }
        })
    }
}
