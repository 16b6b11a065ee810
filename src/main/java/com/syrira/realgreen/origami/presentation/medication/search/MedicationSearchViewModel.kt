/*
 * Defines what the search screen needs from its view model: LiveData streams for search results
 * and navigation, plus the two actions that feed them. A search term goes in and suggestion items
 * come out. A chosen item leads to a details section, published for navigation.
 */
package com.syrira.realgreen.origami.presentation.medication.search

import androidx.lifecycle.LiveData
import com.syrira.phr.models.HPMedicationSection
import com.syrira.realgreen.origami.arc.livedata.NavigationLiveData
import com.syrira.realgreen.origami.arc.livedata.TypedNavigationLiveData
import com.syrira.realgreen.tracker.presentation.medication.search.model.MedicationSearchSuggestionItem

interface MedicationSearchViewModel {
    val shouldNavigateToCabinet: NavigationLiveData
    val shouldNavigateToPrevious: NavigationLiveData
    val medicationSearchResults: LiveData<List<MedicationSearchSuggestionItem>>
    /**
     * Emits the loaded HPMedicationSection, not the suggestion item that goDetailsPage receives.
     */
    val shouldNavigateToDetailsPage: TypedNavigationLiveData<HPMedicationSection>

    fun searchForMedications(searchTerm: String)

    fun goToMedicationDetailsPage(medicationItem: MedicationSearchSuggestionItem)
}
