/*
 * Produces the localized body text of an achievement screen from the screen type and tracker
 * counts captured at construction. provideDescription picks one of four string resources by screen
 * type. Two are plain strings, and two are templates whose {placeholder} markers are turned into
 * %s and filled by String.format under the locale from LocaleCoreUtil. Any other screen type
 * yields an empty string.
 */
package com.syrira.realgreen.origami.presentation.submission.view.gdtstack.achievement.model

import android.content.res.Resources
import androidx.annotation.StringRes
import com.syrira.realgreen.core.util.localization.LocaleCoreUtil
import com.syrira.realgreen.origami.presentation.submission.view.gdtstack.achievement.GdtStackAchievementFragment
import com.syrira.realgreen.tracker.R

class DescriptionContainer(private var achievementScreenType: GdtStackAchievementFragment.AchievementScreenType,
                           private var trackersToMakeGreenDay: Int,
                           private var submittedTrackers: Int,
                           private var totalDueTrackers: Int){

    @StringRes
    private var dueNoGreenScreenRes = R.string.gdt_stack_partial_submission
    @StringRes
    private var isInGreenRes = R.string.gdt_stack_greenday_submission
    @StringRes
    private var noDueIsInGreen = R.string.gdt_stack_greenday_submission_no_dues
    @StringRes
    private var noDueNoGreenDay = R.string.gdt_stack_submission_no_greenday

    fun provideDescription(resources: Resources): CharSequence {
        return when (achievementScreenType) {
            GdtStackAchievementFragment.AchievementScreenType.NO_DUE_GREEN_DAY_SCREEN -> resources.getString(noDueIsInGreen)
            // Every {placeholder} becomes %s, so markers are filled by position; only
            // trackersToMakeGreenDay is supplied here, so a value of 3 fills the first marker with
            // 3.
            GdtStackAchievementFragment.AchievementScreenType.NO_DUE_NO_GREEN_DAY_SCREEN -> String.format(
                LocaleCoreUtil.getSupportedJavaLocale(),
                resources.getString(noDueNoGreenDay).replace("{placeholder}", "%s"), trackersToMakeGreenDay)
            GdtStackAchievementFragment.AchievementScreenType.GREEN_DAY_SCREEN -> resources.getString(isInGreenRes)
            // Arguments fill markers in the order submitted, total, trackersToMakeGreenDay: with
            // 2, 5 and 3, the markers read 2, 5, 3. A template with more markers than arguments
            // makes String.format throw MissingFormatArgumentException.
            GdtStackAchievementFragment.AchievementScreenType.DUE_NO_GREEN_DAY_SCREEN -> String.format(
                LocaleCoreUtil.getSupportedJavaLocale(),
                resources.getString(dueNoGreenScreenRes).replace("{placeholder}", "%s"), submittedTrackers, totalDueTrackers, trackersToMakeGreenDay)
            else -> ""
        }
    }
}
