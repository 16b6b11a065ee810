/*
 * Builds the language header: when a configuration exists, it joins the chosen locale and the
 * configured default locale with a comma; otherwise it sends only the system language-country
 * pair.
 */
package com.syrira.realgreen.core.util.localization

import com.brisavio.remote.services.LanguageHeader
import com.syrira.realgreen.core.configuration.ConfigurationManager
import com.syrira.realgreen.core.repository.PreferenceStore

class LanguageHeaderProvider : LanguageHeader {

    override fun getHeader(): String {
        val manager = ConfigurationManager()
        return if (manager.doWeHaveConfiguration()) {
            // the stored locale wins over the one derived from the app locale
            val locale = PreferenceStore.getLocaleKey()?.locale
                ?: LocaleCoreUtil.getSupportedLocaleBasedOnAppLocale()?.locale
                ?: getSystemLocale()
            // With locale fr and default en the header is fr,en, and a null default leaves fr,.
            val config = manager.configuration

            "$locale,${config.defaultLocale.locale ?: ""}"
        } else {
             getSystemLocale()
        }
    }

    private fun getSystemLocale(): String {
        val locale = LocaleCoreUtil.getSupportedJavaLocale()
        // English with country US gives en-US, and an empty country gives en-.
        return "${locale.language}-${locale.country}"
    }
}
