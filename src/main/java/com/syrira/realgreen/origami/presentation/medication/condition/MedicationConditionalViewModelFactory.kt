package com.syrira.realgreen.origami.presentation.medication.condition

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class MedicationConditionalViewModelFactory : ViewModelProvider.Factory {

    /**
     * Always builds MedicationConditionalViewModelImpl, whatever modelClass is. The view model
     * holds only navigation events, so it needs no repositories.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return MedicationConditionalViewModelImpl() as T
    }
}
