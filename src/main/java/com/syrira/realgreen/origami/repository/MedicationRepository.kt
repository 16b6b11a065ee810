/*
 * Declares a callback-based contract for loading a sorted page of medications, searching
 * suggestions by term, and loading sections for a chosen suggestion; each method reports results
 * only through onSuccess, with no error or completion callback.
 */
package com.syrira.realgreen.origami.repository

import com.syrira.phr.models.HPMedicationSection
import com.syrira.realgreen.tracker.presentation.medication.search.model.MedicationSearchSuggestionItem

interface MedicationRepository {

    fun refreshMedications(page: Int, limit: Int, sortOrder: String,
                           onSuccess: (medications: List<HPMedicationSection>) -> Unit
    )

    fun searchForMedications(
        searchTerm: String,
        onSuccess: (data: List<MedicationSearchSuggestionItem>) -> Unit
    )

    fun getMedicationDetails(medicationItem: MedicationSearchSuggestionItem,
                             onSuccess: (medications: List<HPMedicationSection>) -> Unit)
}
