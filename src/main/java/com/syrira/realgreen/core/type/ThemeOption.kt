/*
 * Theme choices, each pairing a label string resource with a lowercase theme key such as "dark".
 */
package com.syrira.realgreen.core.type

import androidx.annotation.StringRes
import com.syrira.realgreen.core.R

enum class ThemeOption(
    @StringRes val stringId: Int,
    val theme: String,
) {
    DEVICE_SETTINGS(R.string.device_settings, "device"),
    LIGHT_MODE(R.string.light_mode, "light"),
    DARK_MODE(R.string.dark_mode, "dark")
}
