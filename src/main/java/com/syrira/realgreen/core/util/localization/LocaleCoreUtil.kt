package com.syrira.realgreen.core.util.localization

import android.content.Context
import com.syrira.realgreen.core.configuration.ConfigurationManager
import com.syrira.realgreen.core.configuration.feature.prod.SupportedLocale
import java.util.Locale
import kotlin.jvm.JvmStatic

object LocaleCoreUtil {

    /**
     * This must be assigned before either lookup below, or an UninitializedPropertyAccessException
     * is thrown.
     */
    lateinit var localeProvider: LocaleProvider

    interface LocaleProvider {
        fun getLocale(): Locale
        fun resetToDeviceLocale(context: Context)
    }

    /**
     * Returns the provided Locale if it is in the list of supported locales
     * or the defaultLocale.
     */
    @JvmStatic
    fun getSupportedJavaLocale() : Locale {
        var currentJavaLocale = localeProvider.getLocale()
        // If ConfigurationManager hasn't been initialized, just return the localeProvider's locale
        if (!ConfigurationManager().doWeHaveConfiguration()) {
            // Without configuration, an unsupported locale is returned unchanged.
            return currentJavaLocale
        }
        val configuration = ConfigurationManager().configuration
        if (!configuration.supportedLocales.any{ it.equalsToJavaLocale(currentJavaLocale)}) {
            // If the default locale cannot be converted, the provider's locale is kept.
            configuration.defaultLocale.toJavaLocale()?.let {
                currentJavaLocale = it
            }
        }
        return currentJavaLocale
    }

    @JvmStatic
    fun getSupportedLocaleBasedOnAppLocale() : SupportedLocale? {
        // If ConfigurationManager hasn't been initialized, just return null
        if (!ConfigurationManager().doWeHaveConfiguration()) {
            return null
        }

        val configuration = ConfigurationManager().configuration
        val localeProviderJavaLocale = localeProvider.getLocale()

        // An unsupported provider locale falls back to the configured default.
        return configuration.supportedLocales.find{ it.equalsToJavaLocale(localeProviderJavaLocale) } ?:
        configuration.defaultLocale
    }
}
