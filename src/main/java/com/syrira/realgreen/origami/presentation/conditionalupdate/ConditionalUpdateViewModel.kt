/*
 * Defines what the fragment relies on. It passes the tracker type through initWithArgs, reads
 * uiConfiguration to fill the page, calls openConditionalScreen, and observes the four
 * NavigationLiveData fields to learn which screen to open next.
 */
package com.syrira.realgreen.origami.presentation.conditionalupdate

import com.syrira.realgreen.origami.arc.livedata.NavigationLiveData
import com.syrira.realgreen.origami.model.OrigamiTrackerType
import com.syrira.realgreen.origami.presentation.conditionalupdate.model.ConditionalUpdateUiConfiguration

interface ConditionalUpdateViewModel {
    val uiConfiguration: ConditionalUpdateUiConfiguration?
    val shouldNavigateToViewHistory: NavigationLiveData
    val shouldNavigateToAlcoholConditionalScreen: NavigationLiveData
    val shouldNavigateToBloodGlucoseConditionalScreen: NavigationLiveData
    val shouldNavigateToSmokeConditionalScreen: NavigationLiveData

    fun initWithArgs(selectedTrackerType: OrigamiTrackerType?)
    fun openConditionalScreen()
}
