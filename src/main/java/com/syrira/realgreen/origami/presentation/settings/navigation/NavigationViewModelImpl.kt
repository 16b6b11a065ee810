/*
 * Implements NavigationViewModel as a lifecycle-scoped ViewModel, so both navigation signals
 * outlive configuration changes of the owning screen.
 */
package com.syrira.realgreen.origami.presentation.settings.navigation

import androidx.lifecycle.ViewModel
import com.syrira.realgreen.origami.arc.livedata.NavigationLiveData

class NavigationViewModelImpl : ViewModel(), NavigationViewModel {

    override val shouldNavigateToTrackerWizard = NavigationLiveData()
    override val shouldNavigateToInfoScreen = NavigationLiveData()
}
