/*
 * Fixed content for the automatic tracking info pages: each constant pairs an icon and three
 * string resources with the SettingType it covers, one for steps and one for sleep.
 */
package com.syrira.realgreen.tracker.presentation.info.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.syrira.realgreen.core.type.SettingType
import com.syrira.realgreen.tracker.R

enum class InfoPage(
    @DrawableRes val icon: Int,
    @StringRes val title: Int,
    @StringRes val description: Int,
    @StringRes val buttonsPostfix: Int,
    val settingType: SettingType
) {
    STEPS(
        icon = R.drawable.tofu_automatic_step,
        title = R.string.automatic_tracking_steps_title,
        description = R.string.automatic_tracking_steps_description,
        buttonsPostfix = R.string.automatic_tracking_steps_postfix,
        settingType = SettingType.STEPS
    ),
    SLEEP(
        icon = R.drawable.tofu_automatic_sleep,
        title = R.string.automatic_tracking_sleep_title,
        description = R.string.automatic_tracking_sleep_description,
        buttonsPostfix = R.string.automatic_tracking_sleep_postfix,
        settingType = SettingType.SLEEP
    )
}
