/*
 * Shows medication sections in a RecyclerView through the search-suggestion item holder. Each
 * HPMedicationSection is wrapped in a MedicationSearchSuggestionItem. The raw list and the wrapped
 * list are kept side by side. The row count comes from the raw list, while binding reads the
 * wrapped list. Every update replaces both lists together and redraws the whole list.
 */
package com.syrira.realgreen.tracker.presentation.medication.main.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.syrira.phr.models.HPMedicationSection
import com.syrira.realgreen.tracker.presentation.medication.search.model.MedicationSearchSuggestionItem
import com.syrira.realgreen.tracker.presentation.medication.search.ui.MedicalItemClickListener
import com.syrira.realgreen.tracker.presentation.medication.search.ui.MedicationSearchSuggestionItemHolder

class MedicalTrackerAdapter(
        private val onItemListener: MedicalItemClickListener,
        medications: List<HPMedicationSection> = emptyList()
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * This is built from the constructor parameter, not from the property below, so the two lists
     * start in step.
     */
    private var listItems = transferToMedSerSugItems(medications)
    private var medications = medications

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            MedicationSearchSuggestionItemHolder.create(LayoutInflater.from(parent.context), parent)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder is cast without a check, which only works because onCreateViewHolder makes a
        // MedicationSearchSuggestionItemHolder for every view type.
        listItems[position].run {
            (holder as MedicationSearchSuggestionItemHolder).onBind(this, onItemListener)
        }
    }

    /**
     * This stays equal to listItems.size because each update sets both lists together. A mismatch
     * would make onBindViewHolder index out of range.
     */
    override fun getItemCount(): Int = medications.size

    /**
     * Replaces the content entirely instead of appending to it, and redraws every row.
     */
    fun addItems(medications: List<HPMedicationSection>) {
        listItems = transferToMedSerSugItems(medications)
        this.medications = medications
        notifyDataSetChanged()
    }

    /**
     * Keeps the input order, one wrapped item per section. An empty input gives an empty list.
     */
    private fun transferToMedSerSugItems(medications: List<HPMedicationSection>): List<MedicationSearchSuggestionItem> {
        val itemList = mutableListOf<MedicationSearchSuggestionItem>()
        for (medication in medications) {
            itemList.add(MedicationSearchSuggestionItem(medication))
        }
        return itemList
    }

    fun clearList() {
        listItems = emptyList()
        medications = emptyList()
        notifyDataSetChanged()
    }


}
