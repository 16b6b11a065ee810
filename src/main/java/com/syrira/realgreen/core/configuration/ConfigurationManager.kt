/*
 * Keeps the app's production configuration and selected locale as JSON strings in one
 * SharedPreferences file. It fetches fresh configuration through the configuration service by
 * market, country or email. After each save or clear it notifies a global callback. init must run
 * before any other member, because prefs is a lateinit companion field shared by every instance,
 * and instances hold no state of their own. Each fetch is synchronous, since the service hands
 * back the configuration object directly.
 */
package com.syrira.realgreen.core.configuration

import android.content.Context
import android.content.SharedPreferences

import com.brisavio.models.CountryItem
import com.brisavio.remote.ServiceFactory
import com.google.gson.Gson
import com.syrira.realgreen.core.configuration.feature.prod.ProductionConfiguration
import com.syrira.realgreen.core.configuration.feature.prod.SupportedLocale
import com.syrira.realgreen.core.configuration.network.Market
import com.syrira.realgreen.core.util.localization.LocaleCoreUtil

import io.reactivex.Single

class ConfigurationManager {

    /**
     * Read fresh on each access and null when no locale has been stored; the request methods pass
     * that null on to the service factory as is.
     */
    private val supportedLocale: SupportedLocale?
        get() {
            val selectedLocaleJson = prefs.getString(SELECTED_LOCALE_KEY, null)
            return selectedLocaleJson?.let { Gson().fromJson(it, SupportedLocale::class.java) }
        }

    val configuration: AppConfiguration
        get() {
            // Expects a stored configuration, so check doWeHaveConfiguration first, because
            // nothing here handles a missing key.
            val confJson = prefs.getString(KEY_PRODUCTION_CONFIGURATION, null)
            return Gson().fromJson<ProductionConfiguration>(confJson, ProductionConfiguration::class.java)
        }

    fun doWeHaveConfiguration(): Boolean = prefs.getString(KEY_PRODUCTION_CONFIGURATION, null) != null

    fun requestAndSaveConfiguration(market: Market) {
        saveProductionConfiguration(ServiceFactory.getInstance().createConfigurationService(supportedLocale)
                .getConfigurationForMarket(market))
    }

    fun requestAndSaveConfigurationForCountry(country: String) {
        saveProductionConfiguration(ServiceFactory.getInstance().createConfigurationService(supportedLocale)
                .getConfigurationForCountry(country))
    }

    fun requestAndSaveConfiguration(email: String) {
        saveProductionConfiguration(ServiceFactory.getInstance().createConfigurationService(supportedLocale)
                .getConfigurationForEmail(email))
    }

    fun getCountries(): Single<List<CountryItem>> {
        val lang = LocaleCoreUtil.getSupportedJavaLocale()
        // With no stored locale, falls back to the current supported Java locale, e.g. pt_BR gives
        // SupportedLocale("pt_BR", its display name).
        return ServiceFactory.getInstance().createConfigurationService(supportedLocale
                ?: SupportedLocale(lang.toString(), lang.displayName)).getCountries()
    }

    /**
     * Wipes every key in the file, including the selected locale, and unlike clearConfiguration it
     * does not notify the callback.
     */
    fun clear() {
        prefs.edit()
                .clear()
                .commit()
    }

    private fun saveProductionConfiguration(conf: ProductionConfiguration) {
        // commit writes synchronously, so the new JSON is stored before the callback is told to
        // apply changes.
        prefs.edit()
                .putString(KEY_PRODUCTION_CONFIGURATION, Gson().toJson(conf))
                .commit()
        globalCustomConfigurationCallback?.onNeedApplyChanges()
    }

    /**
     * The overrides: the settings (system properties) BASIC_AUTH_SETTING and CONFIGURATION_HOST_SETTING
     * when set, else the argument.
     */
    fun getBasicAuthToken(defaultAuth: String): String {
        return System.getProperty(BASIC_AUTH_SETTING) ?: defaultAuth
    }

    fun getConfigurationHost(defaultConfigurationHost: String): String {
        return System.getProperty(CONFIGURATION_HOST_SETTING) ?: defaultConfigurationHost
    }

    companion object {

        private val KEY_PRODUCTION_CONFIGURATION = "key_production_configuration"
        private val SELECTED_LOCALE_KEY = "selected_locale_key"
        const val CONFIGURATION_HOST_SETTING = "realgreen.configuration.host"
        const val BASIC_AUTH_SETTING = "realgreen.configuration.basicAuth"

        @JvmStatic
        var globalCustomConfigurationCallback: CustomConfigurationCallback? = null

        @JvmStatic
        fun clearConfiguration() {
            // Putting null removes only the configuration key, so the selected locale stays.
            prefs.edit()
                    .putString(KEY_PRODUCTION_CONFIGURATION, null)
                    .commit()
            globalCustomConfigurationCallback?.onNeedApplyChanges()
        }
        private lateinit var prefs: SharedPreferences

        @JvmStatic
        fun init(context: Context) {
            prefs = context.getSharedPreferences("default_configuration.prefs", Context.MODE_PRIVATE)
        }
    }
}
