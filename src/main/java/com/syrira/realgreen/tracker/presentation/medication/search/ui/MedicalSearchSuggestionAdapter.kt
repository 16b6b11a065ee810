/*
 * Shows one titled section of medication suggestions in a RecyclerView. The title row is stored as
 * an extra MedicationSearchSuggestionItem at index 0 of localMeds, so adapter positions and list
 * indices match and a row's type depends only on its position. An empty input list gets no title
 * row and a count of 0.
 */
package com.syrira.realgreen.tracker.presentation.medication.search.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.syrira.realgreen.core.adapter.viewholder.search.SearchSuggestionHeaderHolder
import com.syrira.realgreen.tracker.presentation.medication.search.model.MedicationSearchSuggestionItem

class MedicalSearchSuggestionAdapter(
    private val sectionTitle: String,
    private val onItemListener: MedicalItemClickListener,
    medications: List<MedicationSearchSuggestionItem>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Holds a copy of the given medications plus, when that copy is non-empty, the title item at
     * index 0.
     */
    private var localMeds: MutableList<MedicationSearchSuggestionItem> = ArrayList()

    init {
        localMeds.addAll(medications)
        if (localMeds.isNotEmpty()) {
            addHeaderItem()
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

         return if (viewType == HEADER_ITEM) {
            SearchSuggestionHeaderHolder.create(inflater, parent)
        } else {
            MedicationSearchSuggestionItemHolder.create(inflater, parent)
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        val item = localMeds[position]
        if (holder is MedicationSearchSuggestionItemHolder) {
            holder.onBind(item, onItemListener)
        } else {
            (holder as SearchSuggestionHeaderHolder).onBind(item.medicationName)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Only position 0 is a title row, since HEADER_ITEM is 0.
        return if (position == HEADER_ITEM) {
            HEADER_ITEM
        } else {
            LIST_ITEM
        }
    }

    override fun getItemCount(): Int {
        return localMeds.size
    }

    private fun addHeaderItem() {
        localMeds.add(0, MedicationSearchSuggestionItem("", sectionTitle, "", null))
    }

    fun getItem(itemPosition: Int): MedicationSearchSuggestionItem? {
        var item: MedicationSearchSuggestionItem? = null
        // itemPosition counts medications without the title row. With 3 medications (size 4), 0
        // gives localMeds[1], 2 gives localMeds[3], and 3 gives null.
        if (localMeds.size > itemPosition + 1) {
            item = localMeds[itemPosition + 1]
        }
        return item
    }

    companion object {
        private const val HEADER_ITEM = 0
        private const val LIST_ITEM = 1
    }
}
