package com.syrira.realgreen.core.configuration

import com.syrira.realgreen.core.configuration.feature.FeatureConfiguration
import com.syrira.realgreen.core.configuration.feature.FeatureConfigurationType
import com.syrira.realgreen.core.configuration.feature.FeatureToggleType
import com.syrira.realgreen.core.configuration.feature.prod.SupportedLocale
import com.syrira.realgreen.core.configuration.network.Market
import com.syrira.realgreen.core.configuration.network.NetworkConfiguration

/**
 * This interface defines all the application configuration data.
 */
interface AppConfiguration {

    /**
     * Informs which market this application support.
     */
    val market: Market

    /**
     * Informs whether a certain feature is enabled or not.
     *
     * @param type for the toggle feature.
     */
    fun isFeatureEnabled(type: FeatureToggleType): Boolean

    /**
     * Gets the whole feature configuration.
     *
     * @param type for feature configuration.
     */
    fun getFeatureConfiguration(type: FeatureConfigurationType): FeatureConfiguration

    /**
     * Returns the minimum supported version for this application.
     */
    val minSupportedVersion: String

    /**
     * Gets the network configuration.
     */
    val networkConfiguration: NetworkConfiguration

    /**
     * Returns the list of supported locales.
     */
    val supportedLocales: List<SupportedLocale>

    /**
     * Gets the default locale for this application.
     */
    val defaultLocale: SupportedLocale
}
