/*
 * Fixed table of markets, each with a display name, API base URLs per environment, a lowercase
 * country code and an auth URL template. Lookups by country code or by display name fall back to
 * US when nothing matches.
 */
package com.syrira.realgreen.core.configuration

import com.syrira.realgreen.core.configuration.network.EnvironmentOption

import java.util.Locale

/**
 * authFormatUrl has two %s slots, the first before ://, so it takes the scheme; BRAZIL uses the
 * default US template.
 */
enum class MarketConfiguration constructor(val environment: String, val map: Map<EnvironmentOption, String>, val countryCode: String, val authFormatUrl: String = "%s://auth.%smarket-us.example") {
    BRAZIL(
            "Brazil",
            mapOf(Pair(EnvironmentOption.PRODUCTION, "https://api.market-br.example/"), Pair(EnvironmentOption.STAGE, "https://api.stage.market-br.example/")),
            "br"),
    NEW_ZEALAND(
            "New Zealand",
            mapOf(Pair(EnvironmentOption.PRODUCTION, "https://api.market-nz.example"), Pair(EnvironmentOption.STAGE, "https://api.stage.market-nz.example")),
            "nz",
            "%s://auth.%smarket-nz.example"),
    /**
     * Only US maps QA and UAT, so looking those options up in another market's map yields null.
     */
    US(
            "United States",
            mapOf(Pair(EnvironmentOption.PRODUCTION, "https://api.market-us.example/"), Pair(EnvironmentOption.STAGE, "https://api.stage.market-us.example/"), Pair(EnvironmentOption.QA, "https://api.qa.market-us.example/"), Pair(EnvironmentOption.UAT, "https://api.uat.market-us.example/")),
            "us");

    companion object {
        fun findItemByCountryCode(countryCode: String): MarketConfiguration {
            // The input is lowercased first, so "BR" finds BRAZIL, while "de" falls back to US.
            return values().find { it.countryCode == countryCode.toLowerCase(Locale.getDefault()) }
                    ?: MarketConfiguration.US
        }

        fun getConfigByEnvironment(environment: String): MarketConfiguration {
            // Matches the display name ignoring case, e.g. "new zealand" gives NEW_ZEALAND.
            return MarketConfiguration.values()
                    .find { it.environment.equals(environment, ignoreCase = true) }
                    ?: MarketConfiguration.US
        }
    }
}
