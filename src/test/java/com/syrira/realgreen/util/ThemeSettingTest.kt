package com.syrira.realgreen.util

import androidx.appcompat.app.AppCompatDelegate
import com.syrira.realgreen.core.model.UserSettingData
import com.syrira.realgreen.core.repository.PreferenceStore
import com.syrira.realgreen.core.type.ThemeOption
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The appearance setting: the theme chosen is applied as the night mode and saved with the user's other settings. */
@RunWith(RobolectricTestRunner::class)
class ThemeSettingTest {

    @Before
    fun setUp() {
        PreferenceStore.init(RuntimeEnvironment.getApplication())
        PreferenceStore.setUserSettings(UserSettingData(hashMapOf<String, Any>("theme" to "light", "autoplay" to "wifi")))
    }

    @Test
    fun darkThemeIsAppliedAndSavedBesideTheOtherSettings() {
        ThemeUtil.setDefaultAppTheme(ThemeOption.DARK_MODE.theme)

        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        val saved = PreferenceStore.getUserSettings()!!.data
        assertEquals("dark", saved["theme"])
        assertEquals("wifi", saved["autoplay"])
    }

    @Test
    fun unknownThemeFallsBackToTheDeviceSetting() {
        ThemeUtil.setDefaultAppTheme("sepia")

        assertEquals(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, AppCompatDelegate.getDefaultNightMode())
        assertEquals(ThemeOption.DEVICE_SETTINGS.theme, PreferenceStore.getUserSettings()!!.data["theme"])
    }
}
