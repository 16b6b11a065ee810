/*
 * Holds the app configuration read from JSON and answers the AppConfiguration queries from it: the
 * version floor, locales, network setup, market, feature toggles and per-feature configuration
 * objects. Gson fills the fields by their names or their @SerializedName keys. Every getter reads
 * those fields only when called, so an unset lateinit field fails with
 * UninitializedPropertyAccessException only when its getter is used. The supportedLocalesValue
 * getters check isInitialized first and fall back to empty values.
 */
package com.syrira.realgreen.core.configuration.feature.prod

import com.syrira.realgreen.core.configuration.AppConfiguration
import com.syrira.realgreen.core.configuration.MarketConfiguration
import com.syrira.realgreen.core.configuration.feature.FeatureConfiguration
import com.syrira.realgreen.core.configuration.feature.FeatureConfigurationType
import com.syrira.realgreen.core.configuration.feature.FeatureToggleType
import com.syrira.realgreen.core.configuration.feature.MissingConfiguration
import com.syrira.realgreen.core.configuration.network.Market
import com.syrira.realgreen.core.configuration.network.NetworkConfiguration
import com.google.gson.annotations.SerializedName

class ProductionConfiguration : AppConfiguration {
    @SerializedName("market")
    private lateinit var marketName: String
    private lateinit var defaultServiceConfiguration: NetConfResponse
    private lateinit var serviceConfigurations: HashMap<String, NetConfResponse>
    private lateinit var clientMinVersion: String
    private lateinit var featureToggles: HashMap<String, Boolean>
    private lateinit var featureConfigurations: FeaturesResponse
    @SerializedName("supportedLocales")
    private lateinit var supportedLocalesValue: SupportedLocales

    /**
     * Throws if clientMinVersion was never set, as do the other lateinit-backed getters apart from
     * the two locale ones.
     */
    override val minSupportedVersion: String get() = clientMinVersion

    /**
     * An absent supportedLocales key leaves the field unset, which gives an empty list rather than
     * an exception.
     */
    override val supportedLocales: List<SupportedLocale> get() =
        if (this::supportedLocalesValue.isInitialized) supportedLocalesValue.locales else emptyList()

    /**
     * Without locale data the default becomes SupportedLocale(null, null), so callers must cope
     * with null parts.
     */
    override val defaultLocale: SupportedLocale get() =
        if (this::supportedLocalesValue.isInitialized) supportedLocalesValue.defaultLocale else SupportedLocale(null, null)

    /**
     * A new ProductionNetworkConfiguration is built on every access, and marketName is passed to
     * findItemByCountryCode as a country code.
     */
    override val networkConfiguration: NetworkConfiguration get() =
        ProductionNetworkConfiguration(
            defaultServiceConfiguration,
            serviceConfigurations,
            MarketConfiguration.findItemByCountryCode(marketName)
        )

    /**
     * The market is resolved from the raw name on every access.
     */
    override val market: Market get() = Market.getMarketByName(marketName)

    /**
     * Looks the toggle up under type.mapKey, passing false as the fallback argument.
     */
    override fun isFeatureEnabled(type: FeatureToggleType): Boolean =
        featureToggles.get(type.mapKey, false)

    /**
     * The when has no else branch, so each FeatureConfigurationType needs a branch here. A null
     * section falls back to MissingConfiguration, so callers never receive null.
     */
    override fun getFeatureConfiguration(type: FeatureConfigurationType): FeatureConfiguration = when (type) {
        FeatureConfigurationType.GDT -> featureConfigurations.gdt
        FeatureConfigurationType.RAT -> featureConfigurations.rat
        FeatureConfigurationType.FITBIT -> featureConfigurations.fitbit
        FeatureConfigurationType.SAMSUNG -> featureConfigurations.samsung
        FeatureConfigurationType.REGISTRATION -> featureConfigurations.registration
        FeatureConfigurationType.LEGACY_TIMELINE -> featureConfigurations.legacyTimeline
        FeatureConfigurationType.ANALYTICS -> featureConfigurations.analytics
        FeatureConfigurationType.ABOUT_US -> featureConfigurations.aboutUs
        FeatureConfigurationType.LEGAL_FOOTER -> featureConfigurations.legalFooters
        FeatureConfigurationType.PIN_CODE -> featureConfigurations.pincode
        FeatureConfigurationType.WALLET -> featureConfigurations.wallet
        FeatureConfigurationType.FRIENDS_AND_FAMILY -> featureConfigurations.faf
        FeatureConfigurationType.DOCWAY -> featureConfigurations.docway
        FeatureConfigurationType.TRACKER -> featureConfigurations.tracker
    } ?: MissingConfiguration
}
