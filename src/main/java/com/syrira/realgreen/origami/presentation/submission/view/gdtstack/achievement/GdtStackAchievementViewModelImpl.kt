/*
 * Holds the arguments an achievement screen is opened with and turns them into an
 * AchievementUiConfiguration for that screen. initWithData must run first, because until it sets
 * the screen type provideUiConfigurationOrNull returns null. The screen type picks one of the
 * AchievementUiConfiguration factories. The nullable tracker counts reach those factories, and the
 * two count getters, with 0 in place of null. Stored values stay as set until initWithData is
 * called again.
 */
package com.syrira.realgreen.origami.presentation.submission.view.gdtstack.achievement

import androidx.lifecycle.ViewModel
import com.syrira.realgreen.origami.arc.livedata.NavigationLiveData
import com.syrira.realgreen.origami.presentation.submission.view.gdtstack.achievement.GdtStackAchievementFragment.AchievementScreenType
import com.syrira.realgreen.origami.presentation.submission.view.gdtstack.achievement.model.AchievementUiConfiguration
import com.syrira.realgreen.origami.presentation.submission.view.gdtstack.achievement.model.AchievementUiConfiguration.Companion.fromIsDueNotIsInGreen
import com.syrira.realgreen.origami.presentation.submission.view.gdtstack.achievement.model.AchievementUiConfiguration.Companion.fromIsInGreen
import com.syrira.realgreen.origami.presentation.submission.view.gdtstack.achievement.model.AchievementUiConfiguration.Companion.fromNoDuesIsInGreen
import com.syrira.realgreen.origami.presentation.submission.view.gdtstack.achievement.model.AchievementUiConfiguration.Companion.fromNoDuesNoGreenDay

class GdtStackAchievementViewModelImpl : ViewModel(),
    GdtStackAchievementViewModel {

    /**
     * lateinit lets provideUiConfigurationOrNull detect an unset type through isInitialized
     * instead of relying on a default screen type.
     */
    private lateinit var achievementScreenType: AchievementScreenType
    /**
     * The counts are nullable because callers may pass null, and every read in this class
     * substitutes 0.
     */
    private var trackersToMakeGreenDay: Int? = null
    private var submittedTrackers: Int? = null
    private var totalDueTrackers: Int? = null

    override val shouldNavigateToFinishScreen = NavigationLiveData()

    override fun initWithData(
        achievementScreenType: AchievementScreenType,
        trackersToMakeGreenDay: Int?,
        submittedTrackers: Int?,
        totalDueTrackers: Int?
    ) {
        this.achievementScreenType = achievementScreenType
        this.trackersToMakeGreenDay = trackersToMakeGreenDay
        this.submittedTrackers = submittedTrackers
        this.totalDueTrackers = totalDueTrackers
    }

    override fun provideUiConfigurationOrNull(): AchievementUiConfiguration? {
        // Reading the lateinit field before initWithData would throw
        // UninitializedPropertyAccessException, so this check returns null instead.
        return if (::achievementScreenType.isInitialized)
            when (achievementScreenType) {
                AchievementScreenType.NO_DUE_GREEN_DAY_SCREEN ->
                    fromNoDuesIsInGreen(
                        achievementScreenType
                    )
                // Only this branch and the due branch pass counts; for example, a null
                // trackersToMakeGreenDay becomes fromNoDuesNoGreenDay(type, 0).
                AchievementScreenType.NO_DUE_NO_GREEN_DAY_SCREEN ->
                    fromNoDuesNoGreenDay(
                        achievementScreenType,
                        trackersToMakeGreenDay ?: 0
                    )
                AchievementScreenType.GREEN_DAY_SCREEN ->
                    fromIsInGreen(
                        achievementScreenType
                    )
                // All three counts are forwarded, each defaulting to 0 when null, so
                // initWithData(type, null, 2, 5) yields counts 0, 2 and 5.
                AchievementScreenType.DUE_NO_GREEN_DAY_SCREEN ->
                    fromIsDueNotIsInGreen(
                        achievementScreenType,
                        trackersToMakeGreenDay ?: 0,
                        submittedTrackers ?: 0,
                        totalDueTrackers ?: 0
                    )
                else -> null
            }
        else
            null
    }

    /**
     * Falls back to 0 when initWithData received null or has not run.
     */
    override fun provideSubmittedTrackers(): Int {
        return submittedTrackers ?: 0
    }

    /**
     * Same fallback to 0 as the submitted count.
     */
    override fun provideTotalDueTrackers(): Int {
        return totalDueTrackers ?: 0
    }
}
