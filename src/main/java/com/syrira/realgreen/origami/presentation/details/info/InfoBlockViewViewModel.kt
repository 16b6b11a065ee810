/*
 * Declares what InfoBlockView needs from its view model. It exposes a hint container and
 * action-button visibility as LiveData and three navigation events for conditional screens. It
 * also has setup calls for tracker and page type, and performAction for the action click.
 */
package com.syrira.realgreen.origami.presentation.details.info

import androidx.lifecycle.LiveData
import com.syrira.realgreen.origami.arc.livedata.NavigationLiveData
import com.syrira.realgreen.origami.model.OrigamiTrackerType
import com.syrira.realgreen.origami.presentation.details.info.model.InfoBlockHintContainer

interface InfoBlockViewViewModel {
    val infoHintContainer: LiveData<InfoBlockHintContainer>
    val shouldNavigateToAlcoholConditionalScreen: NavigationLiveData
    val shouldNavigateToBloodGlucoseConditionalScreen: NavigationLiveData
    val shouldNavigateToSmokeConditionalScreen: NavigationLiveData
    fun isActionButtonShown(): LiveData<Boolean>
    fun initWithPageViewType(pageType: InfoPageType)
    fun initWithTrackerType(origamiTrackerType: OrigamiTrackerType?)
    fun performAction()
}
