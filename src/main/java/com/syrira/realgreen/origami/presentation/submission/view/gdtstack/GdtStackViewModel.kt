/*
 * Defines what the tracker stack screen observes and calls: LiveData for the selected tracker
 * type, the arrow drawables and the due trackers, two navigation signals, and commands that feed
 * in adapter size, position and submissions. calculateScreenDestination gives its answer through
 * shouldNavigateToAchievementScreen, not through a return value.
 */
package com.syrira.realgreen.origami.presentation.submission.view.gdtstack

import androidx.lifecycle.LiveData

import com.brisavio.models.greenday.GreenDayTracker
import com.syrira.realgreen.origami.arc.livedata.NavigationLiveData
import com.syrira.realgreen.origami.arc.livedata.TypedNavigationLiveData
import com.syrira.realgreen.origami.model.OrigamiTrackerType
import com.syrira.realgreen.origami.presentation.submission.view.gdtstack.achievement.GdtStackAchievementFragment.AchievementScreenType

interface GdtStackViewModel {
    val selectedTrackerType: LiveData<OrigamiTrackerType>
    val leftArrowRes: LiveData<Int>
    val rightArrowRes: LiveData<Int>
    val greenDayTrackers: LiveData<List<GreenDayTracker>>
    val shouldCalculateDestination: NavigationLiveData
    val shouldNavigateToAchievementScreen: TypedNavigationLiveData<AchievementScreenType>
    fun incrementSubmittedTrackers()
    fun updateTrackerType(origamiTrackerType: OrigamiTrackerType?)
    fun calculateScreenDestination()
    /**
     * In GdtStackViewModelImpl this is the stored day's trackersToGreenDay for today, or null when
     * no day is stored.
     */
    fun provideTrackersToMakeDayGreen(): Int?
    fun provideSubmittedTrackers(): Int
    fun provideTotalDueTrackers(): Int
    fun updateElementsQuantity(quantity: Int)
    fun updateSelectedPosition(position: Int)
    fun refreshGreenDay()
    fun refreshConfiguration()
}
