/*
 * Declares what the dashboard list screen observes and calls. It exposes LiveData for tracker
 * items, expanded state and tooltip state, and NavigationLiveData streams that each stand for one
 * destination screen. It also has commands that switch the tracker type, toggle expansion and
 * dismiss tooltips.
 */
package com.syrira.realgreen.origami.presentation.dashboard.list

import android.content.res.AssetManager

import androidx.lifecycle.LiveData

import com.syrira.realgreen.origami.arc.livedata.NavigationLiveData
import com.syrira.realgreen.origami.model.OrigamiTrackerType
import com.syrira.realgreen.origami.presentation.dashboard.list.itemview.viewmodel.TrackerItemViewModel

interface DashboardListViewModel {

    fun getTrackerItems(): LiveData<List<TrackerItemViewModel>>
    fun isExpanded(): LiveData<DashboardEpoxyController.DashboardExpandedState>
    fun switchToTrackerType(trackerType: OrigamiTrackerType)
    fun switchExpanded()
    fun getShouldNavigateToSubmissionScreen(): NavigationLiveData
    fun openSubmissionOrConditionalScreen(selectedTrackerType: OrigamiTrackerType)
    fun getShouldNavigateToDetails(): NavigationLiveData
    fun getShouldNavigateToMedicationConditionalScreen(): NavigationLiveData
    fun getShouldNavigateToBloodGlucoseConditionalScreen(): NavigationLiveData
    fun getShouldNavigateToBloodGlucoseConditionalUpdateScreen(): NavigationLiveData
    fun getShouldNavigateToWeightConditionalScreen(): NavigationLiveData
    fun getShouldNavigateToAlcoholConditionalScreen(): NavigationLiveData
    fun getShouldNavigateToAlcoholConditionalUpdateScreen(): NavigationLiveData
    fun getShouldNavigateToSmokeConditionalScreen(): NavigationLiveData
    fun getShouldNavigateToSmokeConditionalUpdateScreen(): NavigationLiveData
    /**
     * The nullable return type lets callers receive null instead of a tracker type, so they must
     * handle that case.
     */
    fun provideSelectedTrackerTypeOrNull(): OrigamiTrackerType?
    fun getShouldNavigateToStepsInfo(): NavigationLiveData
    fun getStepsInfoUrl(): String
    fun getTooltipsStepToShow(): LiveData<ToolTipType>
    /**
     * The Boolean and the expanded state travel in one Pair, so an observer gets both from the
     * same emission.
     */
    fun getToolTipParams(): LiveData<Pair<Boolean, DashboardEpoxyController.DashboardExpandedState>>
    fun getIncludeTrackerWizardTooltip(): Boolean
    fun dismissStepsTooltip()
    fun dismissTrackerWizardTooltip()
    fun initForVega(assetManager: AssetManager, colorsMap: Map<Int, String>, dimens: Pair<Int, Int>)
    fun dismissDashboardMainTooltips()
    fun dismissDashboardRemindersTooltips()

}
