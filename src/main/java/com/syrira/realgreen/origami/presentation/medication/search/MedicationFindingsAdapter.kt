/*
 * Shows medication search suggestions in a RecyclerView and reports taps on them. updateData
 * replaces the adapter's own copy of the entries, then passes them to a ListBinder, whose diff
 * result is dispatched back to this adapter as item-level change notifications. Binding reads from
 * that local copy. Click handlers look up the item by the holder's position at tap time.
 */
package com.syrira.realgreen.origami.presentation.medication.search

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.syrira.realgreen.origami.arc.list.ListBinder
import com.syrira.realgreen.origami.databinding.ItemMedicationFindingBinding
import com.syrira.realgreen.tracker.presentation.medication.search.model.MedicationSearchSuggestionItem

class MedicationFindingsAdapter(private val onItemClick: (MedicationSearchSuggestionItem) -> Unit) : RecyclerView.Adapter<MedicationFindingsAdapter.MedicationFindingsViewHolder>() {
    /**
     * Diff results reported by the ListBinder are dispatched to this adapter. A null result is
     * skipped, so no notification fires for it.
     */
    private val listBinder = ListBinder(MedicationFindingsDiffCallback()).apply {
        setOnDataChangeListener(object : ListBinder.OnDataChangeListener {
            override fun onChange(diffResult: DiffUtil.DiffResult?) {
                diffResult?.dispatchUpdatesTo(this@MedicationFindingsAdapter)
            }
        })
    }

    private val findings: MutableList<MedicationSearchSuggestionItem> = mutableListOf()

    /**
     * findings is refilled before notifyDataChange, so getItemCount and onBindViewHolder already
     * see the new entries when notifications arrive.
     */
    fun updateData(entries: List<MedicationSearchSuggestionItem>) {
        findings.clear()
        findings.addAll(entries)
        listBinder.notifyDataChange(entries)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MedicationFindingsViewHolder {
        val medicationCabinetBinding = ItemMedicationFindingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MedicationFindingsViewHolder(
                medicationCabinetBinding
        )
    }

    override fun onBindViewHolder(holder: MedicationFindingsViewHolder, position: Int) {
        holder.bindItem(findings[position])

        // The item is looked up when the tap happens rather than captured at bind time, because a
        // move dispatched by a later diff can shift this holder without rebinding it. NO_POSITION,
        // for example during removal, is ignored.
        holder.itemView.setOnClickListener {
            val currentPosition = holder.adapterPosition
            if (currentPosition != RecyclerView.NO_POSITION) {
                onItemClick(findings[currentPosition])
            }
        }

    }

    override fun getItemCount(): Int {
        return findings.size
    }

        /**
         * Only sets the name and description text. Click handling is wired by the adapter.
         */
        class MedicationFindingsViewHolder(private val medicationCabinetBinding: ItemMedicationFindingBinding) : RecyclerView.ViewHolder(medicationCabinetBinding.root) {

        fun bindItem(medicationSearchSuggestionItem: MedicationSearchSuggestionItem) {

            medicationCabinetBinding.medicationFindingName.text = medicationSearchSuggestionItem.medicationName
            medicationCabinetBinding.medicationFindingDescription.text = medicationSearchSuggestionItem.medicationDesc

        }
    }
}
