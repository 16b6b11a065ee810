package com.syrira.realgreen.tracker.presentation.medication.search.ui

import com.syrira.realgreen.tracker.presentation.medication.search.model.MedicationSearchSuggestionItem

/**
 * Only list rows report taps. The header row is bound without this listener.
 */
interface MedicalItemClickListener {
    /**
     * Called when a medication item is clicked.
     */
    fun onItemClicked(medicationItem: MedicationSearchSuggestionItem)
}
