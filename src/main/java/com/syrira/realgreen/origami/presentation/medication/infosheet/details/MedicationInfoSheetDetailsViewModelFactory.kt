package com.syrira.realgreen.origami.presentation.medication.infosheet.details

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class MedicationInfoSheetDetailsViewModelFactory(
    private val infoSheetData: MedicationInfoSheetData
) : ViewModelProvider.Factory {

    /**
     * Always builds MedicationInfoSheetDetailsViewModelImpl for the info sheet section given to
     * this factory, whatever modelClass is.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return MedicationInfoSheetDetailsViewModelImpl(infoSheetData) as T
    }
}
