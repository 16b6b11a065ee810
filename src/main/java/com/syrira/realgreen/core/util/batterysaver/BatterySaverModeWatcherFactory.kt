/*
 * Chooses the BatterySaverModeWatcher for the running device. Samsung and HTC builds on certain
 * API levels get a SettingsKeyWatcher that reads a vendor settings key from System or Global
 * settings, and every other device gets AOSPWatcher.
 */
package com.syrira.realgreen.core.util.batterysaver

import android.content.Context
import android.os.Build
import android.provider.Settings

object BatterySaverModeWatcherFactory {
    private const val SETTINGS_KEY_SAMSUNG_21 = "psm_switch"
    private const val SETTINGS_KEY_SAMSUNG_23 = "low_power"
    private const val SETTINGS_KEY_HTC = "user_powersaver_enable"

    @JvmStatic
    fun makeWatcher(context: Context, listener: BatterySaverModeWatcher.Listener) =
        when {
            isSamsung && osIs(Build.VERSION_CODES.LOLLIPOP) -> SettingsKeyWatcher(SETTINGS_KEY_SAMSUNG_21, Settings.System.CONTENT_URI, Settings.System::getString, context, listener)
            isSamsung && osIs(Build.VERSION_CODES.M) -> SettingsKeyWatcher(SETTINGS_KEY_SAMSUNG_23, Settings.Global.CONTENT_URI, Settings.Global::getString, context, listener)
            isHTC && osIs(Build.VERSION_CODES.LOLLIPOP) -> SettingsKeyWatcher(SETTINGS_KEY_HTC, Settings.System.CONTENT_URI, Settings.System::getString, context, listener)
            else -> AOSPWatcher(context, listener)
        }

    /**
     * The comparison ignores case, so a manufacturer string of "Samsung" also matches.
     */
    private val isSamsung get() = Build.MANUFACTURER.equals("samsung", ignoreCase = true)
    private val isHTC get() = Build.MANUFACTURER.equals("htc", ignoreCase = true)
    private fun osIs(api: Int) = Build.VERSION.SDK_INT == api
}
