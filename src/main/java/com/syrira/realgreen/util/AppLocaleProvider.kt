/*
 * Supplies the locale to the localization core. getLocale reads the app's current resource
 * configuration. resetToDeviceLocale clears the stored configuration and reapplies the system
 * locale's language and country.
 */
package com.syrira.realgreen.util

import android.content.Context
import android.content.res.Resources
import android.os.Build
import com.syrira.realgreen.App
import com.syrira.realgreen.core.configuration.ConfigurationManager
import com.syrira.realgreen.core.util.localization.LocaleCoreManager
import com.syrira.realgreen.core.util.localization.LocaleCoreUtil
import java.util.Locale

object AppLocaleProvider : LocaleCoreUtil.LocaleProvider {

    override fun getLocale(): Locale {
        val resources = App.get().resources
        val configuration = resources.configuration
        // From API 24 (N) the configuration holds a locale list and the first entry is taken;
        // older versions expose a single locale field.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            configuration.locales.get(0)
        } else {
            @Suppress("DEPRECATION")
            configuration.locale
        }
    }

    override fun resetToDeviceLocale(context: Context) {
        ConfigurationManager.clearConfiguration()
        // Resources.getSystem reflects the device settings rather than the app's own
        // configuration, so this yields the device locale.
        val systemLocale = Resources.getSystem().configuration.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                it.locales.get(0)
            } else {
                @Suppress("DEPRECATION")
                it.locale
            }
        }
        LocaleCoreManager.setLocaleToConfiguration(context, systemLocale.language, systemLocale.country)
    }
}
