package com.syrira.realgreen.origami.presentation.medication.infosheet.list

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.syrira.phr.models.HPMedicationSection

class MedicationInfoSheetListViewModelFactory(
    private val medicationSection: HPMedicationSection
) : ViewModelProvider.Factory {

    /**
     * Always builds MedicationInfoSheetListViewModelImpl for the medication given to this factory,
     * whatever modelClass is.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return MedicationInfoSheetListViewModelImpl(medicationSection) as T
    }
}
