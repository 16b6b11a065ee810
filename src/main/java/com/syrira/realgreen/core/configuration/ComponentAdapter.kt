/*
 * Feeds a list of Component values to a RecyclerView. Each value's ordinal becomes its view type,
 * ComponentViewHolder.create builds a holder for that type, and bind fills the holder. The
 * listener is handed to every holder it creates.
 */
package com.syrira.realgreen.core.configuration

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

class ComponentAdapter(private val listener: ComponentAdapterListener) :
    ListAdapter<Component, ComponentViewHolder>(DIFF_CALLBACK) {

    companion object {
        /**
         * Both checks use plain enum equality, so an item counts as unchanged exactly when it is
         * the same value.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Component>() {

            override fun areItemsTheSame(
                oldItem: Component,
                newItem: Component
            ): Boolean = oldItem == newItem

            override fun areContentsTheSame(
                oldItem: Component,
                newItem: Component
            ): Boolean = oldItem == newItem
        }
    }

    interface ComponentAdapterListener {
        fun onShowBottomSheetClicked()
    }

    override fun getItemViewType(position: Int): Int {
        // For example, CHIP has ordinal 2, so its rows get view type 2. Reordering the enum
        // changes these numbers.
        return getItem(position).ordinal
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ComponentViewHolder =
        ComponentViewHolder.create(parent, viewType, listener)

    override fun onBindViewHolder(holder: ComponentViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
