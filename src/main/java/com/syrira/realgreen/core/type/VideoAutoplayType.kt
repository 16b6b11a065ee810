/*
 * Models the video autoplay setting: each option has a label resource and a string value, the
 * stored setting is parsed into an option, and the option decides whether a video may autoplay on
 * the current network.
 */
package com.syrira.realgreen.core.type

import android.content.Context
import androidx.annotation.StringRes
import com.syrira.realgreen.core.R
import com.syrira.realgreen.core.repository.PreferenceStore
import com.syrira.realgreen.core.util.NetworkUtil
import kotlin.jvm.JvmStatic

enum class VideoAutoplayType(
    @StringRes
    val resourceName: Int,
    val value: String,
) {
    ON(
        resourceName = R.string.video_autoplay_option_on,
        value = "on",
    ),
    WIFI_ONLY(
        resourceName = R.string.video_autoplay_option_wifi,
        value = "wifi",
    ),
    OFF(
        resourceName = R.string.video_autoplay_option_off,
        value = "off",
    ),
    ;

    fun canAutoPlayVideo(context: Context): Boolean {
        return when (this) {
            OFF -> false
            // WIFI_ONLY allows autoplay only when NetworkUtil reports an unmetered network.
            WIFI_ONLY -> NetworkUtil.isNetworkNotMetered(context)
            ON -> true
        }
    }

    companion object {
        @JvmStatic
        fun fromString(stringName: String?): VideoAutoplayType {
            // Matches on value, not on the constant name, ignoring case: "WiFi" gives WIFI_ONLY,
            // while null or "WIFI_ONLY" gives ON.
            return stringName?.let {
                values().forEach { enum ->
                    if (it.equals(enum.value, ignoreCase = true)) {
                        return enum
                    }
                }

                return@let ON
            } ?: ON
        }

        @JvmStatic
        fun fromPreferences(): String? {
            // Returns null when the settings, their data or the autoplay entry are missing;
            // toString turns a non-string entry into text.
            val settings = PreferenceStore.getUserSettings()
            settings?.data?.let { settingData ->
                return settingData["autoplay"]?.toString()
            }
            return null
        }

        @JvmStatic
        fun typeFromPreference(): VideoAutoplayType {
            return fromString(fromPreferences())
        }
    }
}
