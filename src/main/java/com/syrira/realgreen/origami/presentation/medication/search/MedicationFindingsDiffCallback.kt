/*
 * Compares old and new suggestion lists for DiffUtil. Items match by id, and matched items count
 * as unchanged only when the name and description are also equal.
 */
package com.syrira.realgreen.origami.presentation.medication.search

import com.syrira.realgreen.origami.arc.list.DiffCallback
import com.syrira.realgreen.tracker.presentation.medication.search.model.MedicationSearchSuggestionItem

class MedicationFindingsDiffCallback : DiffCallback<MedicationSearchSuggestionItem>() {

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean = oldList[oldItemPosition].id == newList[newItemPosition].id

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {

        val old = oldList[oldItemPosition]
        val new = newList[newItemPosition]

        // With the same id but a changed name or description, the row gets a change notification
        // instead of a remove and insert.
        return old.id == new.id && old.medicationName == new.medicationName && old.medicationDesc == new.medicationDesc
    }
}
