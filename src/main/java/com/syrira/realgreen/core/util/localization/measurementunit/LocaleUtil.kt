/*
 * Chooses the unit system for the app and the matching label. A stored user country code wins,
 * otherwise the configured market decides, and only US or METRIC ever comes out.
 */
package com.syrira.realgreen.core.util.localization.measurementunit

import com.syrira.realgreen.core.configuration.ConfigurationManager
import com.syrira.realgreen.core.configuration.network.Market
import com.syrira.realgreen.core.repository.PreferenceStore

object LocaleUtil {
    fun getUnitLocale(): UnitLocale {
        val userCountryCode = PreferenceStore.getUserCountryCode()
        var locale: UnitLocale
        // Codes longer than two characters count as unusable, just like null. Any two-letter code
        // other than US, in any letter case, means metric.
        if (userCountryCode != null && userCountryCode.length <= 2) {
            locale = when (userCountryCode.uppercase()) {
                "US" -> UnitLocale.US
                else -> UnitLocale.METRIC
            }
        } else {
            // No usable country code: fall back to the configured market
            locale = when (ConfigurationManager().configuration.market) {
                Market.US -> UnitLocale.US
                else -> UnitLocale.METRIC
            }
        }
        return locale
    }

    fun getUnitTitleString(metricFormat: UnitFormat, imperialFormat: UnitFormat): String {
        return when (getUnitLocale()) {
            UnitLocale.METRIC -> metricFormat.toLabel()
            UnitLocale.US, UnitLocale.UK -> imperialFormat.toLabel()
        }
    }
}
