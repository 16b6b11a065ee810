/*
 * Applies a theme choice to AppCompat's default night mode, then saves the resolved option through
 * UserSettingUtil.
 */
package com.syrira.realgreen.util

import android.os.Build

import androidx.appcompat.app.AppCompatDelegate

import com.syrira.realgreen.core.type.ThemeOption
import com.syrira.realgreen.core.util.UserSettingUtil

object ThemeUtil{
    @JvmStatic
    fun setDefaultAppTheme(themeOption: String?){

        // Any value other than the dark or light option, null included, falls back to device
        // settings. That means follow-system on API 29 and above, and auto-battery on API 28 and
        // below.
        val (modeId, theme) = if (themeOption == ThemeOption.DARK_MODE.theme) Pair(AppCompatDelegate.MODE_NIGHT_YES, ThemeOption.DARK_MODE.theme)
        else if (themeOption == ThemeOption.LIGHT_MODE.theme) Pair(AppCompatDelegate.MODE_NIGHT_NO, ThemeOption.LIGHT_MODE.theme)
        else Pair(if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM else AppCompatDelegate.MODE_NIGHT_AUTO_BATTERY, ThemeOption.DEVICE_SETTINGS.theme)
        AppCompatDelegate.setDefaultNightMode(modeId)

        UserSettingUtil.putAppthemeToPref(theme)
    }
}
