/*
 * Contract for the conditional settings screen: label resources for each tracker as LiveData, some
 * paired with an extra value, navigation signals that open each tracker's configuration, and a
 * check for medication tracker support.
 */
package com.syrira.realgreen.origami.presentation.settings.conditional

import androidx.lifecycle.LiveData
import com.syrira.realgreen.origami.arc.livedata.NavigationLiveData

interface ConditionalViewModel {

    fun isMedicationTrackerSupported(): Boolean

    /**
     * The second value is nullable, so a medication amount may be absent.
     */
    val medicationLabelResourceWithMedicationAmount: LiveData<Pair<Int, Int?>>
    val smokeLabelResource: LiveData<Int>
    val alcoholLabelResource: LiveData<Int>
    val weightLabelResourceWithHeightValue: LiveData<Pair<Int, String>>
    val bloodGlucoseLabelResource: LiveData<Int>

    val shouldNavigateToMedicationConfiguration: NavigationLiveData
    val shouldNavigateToSmokeConfiguration: NavigationLiveData
    val shouldNavigateToAlcoholConfiguration: NavigationLiveData
    val shouldNavigateToWeightConfiguration: NavigationLiveData
    val shouldNavigateToBloodGlucoseConfiguration: NavigationLiveData
}
