package com.syrira.realgreen.tracker.presentation.medication.search.ui

import com.syrira.phr.models.HPMedicationSection
import com.syrira.realgreen.core.mvp.MvpView
import com.syrira.realgreen.tracker.presentation.medication.search.model.MedicationSearchSuggestionItem

interface MedicationSearchMvpView : MvpView {

    fun showSuggestions(suggestions: MutableList<MedicationSearchSuggestionItem>)

    fun showSearchResults(searchResults: MutableList<MedicationSearchSuggestionItem>)

    fun showError()

    fun navigateToMedicationDetails(isInCabinet: Boolean, medicationData: HPMedicationSection?)

    fun navigateToNoResult()
}
