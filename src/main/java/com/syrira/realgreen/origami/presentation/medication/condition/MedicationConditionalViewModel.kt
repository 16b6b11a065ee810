/*
 * Declares the two navigation events the conditional screen's fragment raises and observes: back
 * and on to the cabinet.
 */
package com.syrira.realgreen.origami.presentation.medication.condition

import com.syrira.realgreen.origami.arc.livedata.NavigationLiveData

interface MedicationConditionalViewModel {

    val shouldNavigateToPrevious: NavigationLiveData
    val shouldNavigateToCabinet: NavigationLiveData
}
