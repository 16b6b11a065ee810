/*
 * Describes what an achievement screen shows: an optional icon, a title string, and a
 * DescriptionContainer that builds the body text later from Resources. Four companion factories,
 * one per screen type the view model handles, choose the icon and title and forward the screen
 * type and counts to the container. Counts that a screen's text does not use are passed as 0. The
 * due-but-not-green variant is the only one without an icon.
 */
package com.syrira.realgreen.origami.presentation.submission.view.gdtstack.achievement.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.syrira.realgreen.origami.R
import com.syrira.realgreen.origami.presentation.submission.view.gdtstack.achievement.GdtStackAchievementFragment

/**
 * iconRes is nullable so a screen can show no icon, while titleRes must always name a string.
 */
data class AchievementUiConfiguration(
    @DrawableRes
    val iconRes: Int?,
    @StringRes
    val titleRes: Int,
    val descriptionContainer: DescriptionContainer
) {
    companion object {

        /**
         * Passes all three counts through unchanged so the description template can fill them in.
         */
        fun fromIsDueNotIsInGreen(
            achievementScreenType: GdtStackAchievementFragment.AchievementScreenType,
            trackersToMakeGreenDay: Int,
            submittedTrackers: Int,
            totalDueTrackers: Int
        ): AchievementUiConfiguration {
            return AchievementUiConfiguration(
                null,
                R.string.nice_going,
                DescriptionContainer(achievementScreenType, trackersToMakeGreenDay, submittedTrackers, totalDueTrackers)
            )
        }

        fun fromIsInGreen(achievementScreenType: GdtStackAchievementFragment.AchievementScreenType) =
            AchievementUiConfiguration(
                R.drawable.ic_tofu_heart_filled,
                R.string.you_are_in_the_green,
                DescriptionContainer(achievementScreenType, 0, 0, 0)
            )

        fun fromNoDuesIsInGreen(achievementScreenType: GdtStackAchievementFragment.AchievementScreenType) =
            AchievementUiConfiguration(
                R.drawable.ic_tofu_heart_filled,
                R.string.congratulations,
                DescriptionContainer(achievementScreenType, 0, 0, 0)
            )

        /**
         * Only trackersToMakeGreenDay matters for this text, so the submitted and total counts are
         * fixed at 0.
         */
        fun fromNoDuesNoGreenDay(achievementScreenType: GdtStackAchievementFragment.AchievementScreenType, trackersToMakeGreenDay: Int) =
            AchievementUiConfiguration(
                R.drawable.ic_tofu_check_positive,
                R.string.well_done,
                DescriptionContainer(achievementScreenType, trackersToMakeGreenDay, 0, 0)
            )
    }
}
