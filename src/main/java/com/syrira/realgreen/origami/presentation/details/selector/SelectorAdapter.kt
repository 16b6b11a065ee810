/*
 * Shows a list of tracker choices as radio buttons and reports the tapped tracker type to a
 * listener. updateData replaces the held entries, then hands the new list to the ListBinder, whose
 * diff result is dispatched back to this adapter as item updates. Each holder binds one
 * SelectorModel, setting the radio's title and checked state from it.
 */
package com.syrira.realgreen.origami.presentation.details.selector

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.syrira.realgreen.origami.R
import com.syrira.realgreen.origami.arc.list.ListBinder
import com.syrira.realgreen.origami.databinding.ItemTrackerSelectorViewBinding
import com.syrira.realgreen.origami.model.OrigamiTrackerType
import com.syrira.realgreen.origami.presentation.details.selector.model.SelectorModel

class SelectorAdapter(
    private val context: Context,
    private var onItemClickListener: OnItemClickListener? = null,
    private val listBinder: ListBinder<SelectorModel> = ListBinder(SelectorListDiffCallback()),
    private var entries: MutableList<SelectorModel> = mutableListOf()
) : RecyclerView.Adapter<SelectorAdapter.SelectorViewHolder>() {

    /**
     * Registered once at construction, so every later notifyDataChange call on this binder updates
     * this adapter; a null diff result dispatches nothing.
     */
    init {
        listBinder.setOnDataChangeListener(object : ListBinder.OnDataChangeListener {
            override fun onChange(diffResult: DiffUtil.DiffResult?) {
                diffResult?.dispatchUpdatesTo(this@SelectorAdapter)
            }
        })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectorViewHolder {
        return SelectorViewHolder.create(parent, context)
    }

    override fun getItemCount(): Int {
        return entries.size
    }

    fun updateData(entries: List<SelectorModel>) {
        // The field is refilled before the binder is notified, so getItemCount and
        // onBindViewHolder already see the new list when the dispatched updates trigger rebinding.
        this.entries.clear()
        this.entries.addAll(entries)
        listBinder.notifyDataChange(entries)
    }

    override fun onBindViewHolder(holder: SelectorViewHolder, position: Int) {
        holder.onBindItem(entries[position], onItemClickListener)
    }

    interface OnItemClickListener {
        fun onItemClick(trackerType: OrigamiTrackerType)
    }

    class SelectorViewHolder private constructor(
        private val trackerBinding: ItemTrackerSelectorViewBinding,
        private val context: Context
    ) : RecyclerView.ViewHolder(trackerBinding.root) {

        fun onBindItem(
            trackerItemViewModel: SelectorModel?,
            onItemClickListener: OnItemClickListener? = null
        ) {
            // A null model returns early and leaves whatever the view showed from an earlier bind,
            // including its click listener.
            trackerItemViewModel ?: return

            trackerBinding.apply {
                // The listener is replaced on each bind, so a recycled view reports the type of
                // the item it currently shows; with no listener a tap does nothing.
                root.setOnClickListener {
                    onItemClickListener?.onItemClick(trackerItemViewModel.type)
                }
                radioButton.setText(trackerItemViewModel.type.trackerTitleResource)
                radioButton.isChecked = trackerItemViewModel.isSelected
            }
        }

        companion object {

            fun create(parent: ViewGroup, context: Context): SelectorViewHolder {
                val binding = DataBindingUtil.inflate<ItemTrackerSelectorViewBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_tracker_selector_view,
                    parent,
                    false
                )
                return SelectorViewHolder(binding, context)
            }

        }
    }
}
