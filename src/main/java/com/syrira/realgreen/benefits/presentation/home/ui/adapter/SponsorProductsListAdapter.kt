/*
 * Adapter for the home screen list of header products, built on HeaderFooterListAdapter with an
 * optional header view and a click listener. Each position gets a view type from the item's flags:
 * advocacyEnabled gives a horizontal benefit list, containsHeader gives a title row, and otherwise
 * the base class decides. Creating a view holder follows the same split. The two custom types go
 * straight to onCreateActualViewHolder, and every other type goes through the base class, which
 * may in turn call onCreateActualViewHolder. There, any type other than the two custom ones
 * becomes a ProductViewHolder.
 */
package com.syrira.realgreen.benefits.presentation.home.ui.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.syrira.realgreen.benefits.R
import com.syrira.realgreen.benefits.model.HeaderProduct
import com.syrira.realgreen.core.tool.listadapter.HeaderFooterListAdapter
import com.syrira.realgreen.core.tool.listadapter.ItemClickListener
import com.syrira.realgreen.core.tool.listadapter.viewholder.BindableViewHolder

/**
 * A RecyclerView item list adapter for the Home Screen
 */
class SponsorProductsListAdapter(
    val context: Activity,
    items: List<HeaderProduct>,
    itemClickListener: ItemClickListener<HeaderProduct>,
    renderHeaderView: View?
) :
    HeaderFooterListAdapter<HeaderProduct, BindableViewHolder<HeaderProduct>>(items) {

    /**
     * Stores the click listener and header view on the base class.
     */
    init {
        listener = itemClickListener
        header = renderHeaderView
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // This routing only works if the base class's own view types never equal 3 or 4; otherwise
        // those types would be sent here instead of to the base.
        return when (viewType){
            TYPE_SUBTITLE,
            TYPE_HEALTHCARE_BENEFIT -> onCreateActualViewHolder(parent, viewType)
            else -> {
                super.onCreateViewHolder(parent, viewType)
            }
        }
    }

    override fun onCreateActualViewHolder(parent: ViewGroup, viewType: Int): BindableViewHolder<HeaderProduct> {
        return when (viewType) {
            TYPE_HEALTHCARE_BENEFIT -> {
                HorizontalListViewHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.healthcare_benefit_list, parent, false
                    )
                )
            }
            TYPE_SUBTITLE -> {
                BenefitsTitleViewHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.benefits_title_view, parent, false
                    )
                )
            }
            else -> {
                ProductViewHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.benefits_list_item, parent, false
                    )
                )
            }
        }
    }

    /**
     * The flags are checked in order, so an item with both advocacyEnabled and containsHeader
     * becomes a healthcare list row. The items list must be non-null, or the !! throws.
     */
    override fun getActualViewType(position: Int): Int {
        return when {
            items!![position].advocacyEnabled -> {
                TYPE_HEALTHCARE_BENEFIT
            }
            items!![position].containsHeader -> {
                TYPE_SUBTITLE
            }
            else -> {
                super.getActualViewType(position)
            }
        }
    }

    private companion object {
        @Deprecated("")
        const val TYPE_SUBTITLE = 3

        @Deprecated("")
        const val TYPE_HEALTHCARE_BENEFIT = 4
    }
}
