package com.syrira.realgreen.host.settings.authorizations

import com.syrira.realgreen.core.tool.listadapter.viewholder.BindableViewHolder
import com.syrira.realgreen.databinding.ItemSectionTitleBinding
import com.syrira.realgreen.model.authorization.ListItem

/**
 * OrganisationListSectionViewHolder used to set organization list item section title to Viewholder
 *
 * @property binding
 */
class OrganisationListSectionViewHolder(
    private val binding: ItemSectionTitleBinding
) : BindableViewHolder<ListItem>(binding.root) {

    /**
     * used to set content to  binding list item data
     * @param item
     */
    override fun onBind(item: ListItem) {
        // Only the title is bound; section rows get no click listener.
        binding.title.setText(item.title)
    }
}
