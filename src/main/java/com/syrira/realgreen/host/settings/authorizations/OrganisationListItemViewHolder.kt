/*
 * Binds an EmployerItem row of the organisations list: an empty title falls back to the generic
 * employer string, and the subtitle says whether the employer is authorized.
 */
package com.syrira.realgreen.host.settings.authorizations

import com.syrira.realgreen.R
import com.syrira.realgreen.core.tool.listadapter.ItemClickListener
import com.syrira.realgreen.core.tool.listadapter.viewholder.BindableViewHolder
import com.syrira.realgreen.databinding.ItemOrganisationBinding
import com.syrira.realgreen.model.authorization.EmployerItem
import com.syrira.realgreen.model.authorization.ListItem

/**
 * OrganisationListItemViewHolder used to set organization list item to Viewholder
 *
 * @property binding
 * @property onclick
 */
class OrganisationListItemViewHolder(
    private val binding: ItemOrganisationBinding,
    val onclick: ItemClickListener<ListItem>
) : BindableViewHolder<ListItem>(binding.root) {

    /**
     * used to set content to  binding list item data
     * @param item
     */
    override fun onBind(item: ListItem) {
        // Assigns the adapter's click listener to the base holder's listener field on every bind.
        this.listener = onclick
        // Unchecked cast: any ListItem that is not an EmployerItem throws ClassCastException here,
        // and the adapter sends every view type other than TITLE and DESC to this holder.
        val data = item as EmployerItem
        when {
            (item.title.length > 0) -> {
                binding.title.setText(item.title)
            }
            else -> {
                binding.title.setText(R.string.your_employer)
            }
        }
        binding.subtitle.setText(R.string.authorized)
        binding.subtitle.setText(if (data.isAuthorized) R.string.authorized else R.string.not_authorized)
    }
}
