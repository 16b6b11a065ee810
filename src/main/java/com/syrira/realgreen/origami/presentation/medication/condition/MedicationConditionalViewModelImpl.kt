/*
 * Holds the conditional screen's two navigation events as plain ViewModel fields with no other
 * logic. The fragment both requests and observes them, so their lifetime follows the ViewModel
 * rather than the view.
 */
package com.syrira.realgreen.origami.presentation.medication.condition

import androidx.lifecycle.ViewModel
import com.syrira.realgreen.origami.arc.livedata.NavigationLiveData

class MedicationConditionalViewModelImpl : ViewModel(), MedicationConditionalViewModel {

    override val shouldNavigateToPrevious = NavigationLiveData()
    override val shouldNavigateToCabinet = NavigationLiveData()

}
