/*
 * Contract for the achievement screen: the fragment passes its arguments once through
 * initWithData, then reads the counts and optional configuration, and requests leaving through the
 * navigation live data.
 */
package com.syrira.realgreen.origami.presentation.submission.view.gdtstack.achievement

import com.syrira.realgreen.origami.arc.livedata.NavigationLiveData
import com.syrira.realgreen.origami.presentation.submission.view.gdtstack.achievement.model.AchievementUiConfiguration

interface GdtStackAchievementViewModel {

    val shouldNavigateToFinishScreen: NavigationLiveData

    fun initWithData(
        achievementScreenType: GdtStackAchievementFragment.AchievementScreenType,
        trackersToMakeGreenDay: Int?,
        submittedTrackers: Int?,
        totalDueTrackers: Int?
    )

    fun provideSubmittedTrackers(): Int

    fun provideTotalDueTrackers(): Int

    /**
     * Null means no configuration, so the fragment leaves those views untouched.
     */
    fun provideUiConfigurationOrNull(): AchievementUiConfiguration?
}
