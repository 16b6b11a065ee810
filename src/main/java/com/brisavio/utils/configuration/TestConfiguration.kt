/*
 * Fixed application configuration for tests: US market, US English and Spanish locales, and every
 * feature toggle off. Only the RAT feature type has a configuration; every other type gets
 * MissingConfiguration. The class is open so tests can override single members.
 */
package com.brisavio.utils.configuration

import com.syrira.realgreen.core.configuration.AppConfiguration
import com.syrira.realgreen.core.configuration.feature.FeatureConfiguration
import com.syrira.realgreen.core.configuration.feature.FeatureConfigurationType
import com.syrira.realgreen.core.configuration.feature.FeatureToggleType
import com.syrira.realgreen.core.configuration.feature.MissingConfiguration
import com.syrira.realgreen.core.configuration.feature.prod.SupportedLocale
import com.syrira.realgreen.core.configuration.network.Market

open class TestConfiguration : AppConfiguration {
    override fun getFeatureConfiguration(type: FeatureConfigurationType): FeatureConfiguration {
        return when (type) {
            FeatureConfigurationType.RAT -> TestRATConfiguration()
            else -> MissingConfiguration
        }
    }

    /**
     * Builds a new TestNetworkConfiguration on every read. The narrowed type exposes its URL
     * getters.
     */
    override val networkConfiguration: TestNetworkConfiguration
        get() = TestNetworkConfiguration()

    override fun isFeatureEnabled(type: FeatureToggleType): Boolean = false

    override val supportedLocales: List<SupportedLocale>
        get() = listOf(
            SupportedLocale("en-US-u-ms-ussystem", "English (US)"),
            SupportedLocale("es-US-u-ms-ussystem", "Spanish (US)")
        )

    /**
     * Follows supportedLocales, so en-US is the default; an override that returns an empty list
     * makes first() throw.
     */
    override val defaultLocale: SupportedLocale
        get() = supportedLocales.first()

    override val market: Market
        get() = Market.US

    override val minSupportedVersion: String
        get() = "1.0.0"
}
