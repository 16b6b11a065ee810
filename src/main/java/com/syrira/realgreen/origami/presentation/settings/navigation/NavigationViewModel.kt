/*
 * Declares the two navigation signals for settings: the tracker wizard and the info screen.
 */
package com.syrira.realgreen.origami.presentation.settings.navigation

import com.syrira.realgreen.origami.arc.livedata.NavigationLiveData

interface NavigationViewModel {
    val shouldNavigateToTrackerWizard: NavigationLiveData
    val shouldNavigateToInfoScreen: NavigationLiveData
}
