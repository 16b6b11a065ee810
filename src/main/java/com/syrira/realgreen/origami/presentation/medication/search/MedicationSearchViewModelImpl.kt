/*
 * Holds search and navigation state for the search screen and hands all work to a
 * MedicationRepository through callbacks. Search results go into a private MutableLiveData exposed
 * read-only. A details request is turned into a one-off navigation event.
 */
package com.syrira.realgreen.origami.presentation.medication.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.syrira.phr.models.HPMedicationSection
import com.syrira.realgreen.origami.arc.livedata.NavigationLiveData
import com.syrira.realgreen.origami.arc.livedata.TypedNavigationLiveData
import com.syrira.realgreen.origami.repository.MedicationRepository
import com.syrira.realgreen.tracker.presentation.medication.search.model.MedicationSearchSuggestionItem

class MedicationSearchViewModelImpl(
    private val medicationRepository: MedicationRepository,
) : MedicationSearchViewModel, ViewModel() {
    override val shouldNavigateToCabinet = NavigationLiveData()
    override val shouldNavigateToPrevious = NavigationLiveData()

    /**
     * Only this class writes results, while the fragment sees a read-only LiveData.
     */
    private val _medicationSearchResults = MutableLiveData<List<MedicationSearchSuggestionItem>>()
    override val medicationSearchResults: LiveData<List<MedicationSearchSuggestionItem>> = _medicationSearchResults

    override val shouldNavigateToDetailsPage = TypedNavigationLiveData<HPMedicationSection>()

    /**
     * Each callback replaces the whole list with the newest results, and LiveData's value setter
     * has to run on the main thread.
     */
    override fun searchForMedications(searchTerm: String) =
        medicationRepository.searchForMedications(searchTerm) { searchResults ->
            _medicationSearchResults.value = searchResults
        }

    /**
     * Only the first section of the returned details is sent on, and first() needs that list to be
     * non-empty.
     */
    override fun goToMedicationDetailsPage(medicationItem: MedicationSearchSuggestionItem) =
        medicationRepository.getMedicationDetails(medicationItem) { medicationDetails ->
            shouldNavigateToDetailsPage.requestNavigationWith(medicationDetails.first())
        }
}
