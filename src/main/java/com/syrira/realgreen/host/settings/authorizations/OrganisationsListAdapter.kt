/*
 * Feeds a fixed list of ListItem into a RecyclerView and picks each row's layout from the item's
 * type field. getItemViewType returns that type, and onCreateActualViewHolder maps it to a section
 * title, description or organisation holder. The description and organisation holders share the
 * same onClick listener. Items whose type matches neither TITLE nor DESC get the organisation
 * layout.
 */
package com.syrira.realgreen.host.settings.authorizations

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.syrira.realgreen.R
import com.syrira.realgreen.core.tool.listadapter.FixedListAdapter
import com.syrira.realgreen.core.tool.listadapter.ItemClickListener
import com.syrira.realgreen.core.tool.listadapter.viewholder.BindableViewHolder
import com.syrira.realgreen.databinding.ItemDescriptionBinding
import com.syrira.realgreen.databinding.ItemOrganisationBinding
import com.syrira.realgreen.databinding.ItemSectionTitleBinding
import com.syrira.realgreen.model.authorization.ListItem

/**
 * OrganisationsListAdapter used to set organization list to recycler view
 *
 * @property onClick
 * @constructor
 *
 * @param items
 */
class OrganisationsListAdapter(
    items: List<ListItem>, val onClick: ItemClickListener<ListItem>
) : FixedListAdapter<ListItem, BindableViewHolder<ListItem>>(items) {

    /**
     * View type codes compared against ListItem.type; they must equal the values the model sets,
     * or rows drop into the default branch.
     */
    companion object {
        const val TITLE = 1
        const val ITEM = 2
        const val DESC = 3
    }

    /**
     * used to  according to view type set onCreateActualViewHolder
     * @param parent
     * @param viewType
     * @return bindable view holder
     */
    override fun onCreateActualViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindableViewHolder<ListItem> {
        // The inflater comes from the parent's context so rows pick up its theme, and each binding
        // uses attachToRoot false because RecyclerView attaches the view itself.
        val inflater = LayoutInflater.from(parent.context)
        // For example, type 1 inflates item_section_title and type 3 inflates item_description.
        // Type 2, or any other value such as 0 or 4, inflates item_organisation, whose holder
        // casts the item to EmployerItem.
        return when (viewType) {
            TITLE -> {
                OrganisationListSectionViewHolder(
                    DataBindingUtil.inflate<ItemSectionTitleBinding>(
                        inflater,
                        R.layout.item_section_title,
                        parent,
                        false
                    )
                )
            }

            DESC -> {
                OrganisationListDescViewHolder(
                    DataBindingUtil.inflate<ItemDescriptionBinding>(
                        inflater,
                        R.layout.item_description,
                        parent,
                        false
                    ), onClick
                )
            }

            else -> {
                OrganisationListItemViewHolder(
                    DataBindingUtil.inflate<ItemOrganisationBinding>(
                        inflater,
                        R.layout.item_organisation,
                        parent,
                        false
                    ), onClick
                )
            }
        }
    }

    /**
     * used to get ItemViewType according to position
     *
     * @param position
     * @return view type
     */
    override fun getItemViewType(position: Int): Int = items[position].type
}
