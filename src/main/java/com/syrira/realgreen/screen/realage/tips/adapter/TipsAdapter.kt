/*
 * Turns a flat list of HeaderTip entries into a RecyclerView list with an optional header view.
 * Entries that carry a title become section-title rows and all others become tip rows. The base
 * HeaderFooterListAdapter supplies the header handling and the default view types, while this
 * subclass picks the type for each item and builds the matching holder.
 */
package com.syrira.realgreen.screen.realage.tips.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.syrira.realgreen.R
import com.syrira.realgreen.core.tool.listadapter.HeaderFooterListAdapter
import com.syrira.realgreen.core.tool.listadapter.ItemClickListener
import com.syrira.realgreen.core.tool.listadapter.viewholder.BindableViewHolder
import com.syrira.realgreen.model.HeaderTip

class TipsAdapter(
    val context: Activity,
    items: List<HeaderTip>,
    itemClickListener: ItemClickListener<HeaderTip>,
    renderHeaderView: View?
) : HeaderFooterListAdapter<HeaderTip, BindableViewHolder<HeaderTip>>(items) {

    private companion object {
        const val TYPE_SUBTITLE = 3 // view type for section titles
    }

    /**
     * The click listener reaches title holders only; tip rows get no listener from this adapter.
     */
    init {
        listener = itemClickListener
        header = renderHeaderView
    }

    override fun onCreateActualViewHolder(parent: ViewGroup, viewType: Int): BindableViewHolder<HeaderTip> {
        return if (viewType == TYPE_SUBTITLE) {
            TipTitleViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.tips_title_item,
                    parent,
                    false
                ),
                listener
            )
        } else {
            TipsItemViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_rat_tip,
                    parent,
                    false
                )
            )
        }
    }

    /**
     * Any item with a non-null title becomes a title row, even if it also holds a tip.
     */
    override fun getActualViewType(position: Int): Int = when {
        items[position].title != null -> TYPE_SUBTITLE
        else -> super.getActualViewType(position)
    }

    /**
     * Title rows are built here directly, and every other view type is left to the base adapter's
     * own creation path.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        TYPE_SUBTITLE -> onCreateActualViewHolder(parent, viewType)
        else -> super.onCreateViewHolder(parent, viewType)
    }
}
