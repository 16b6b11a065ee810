/*
 * Maps network features to production hosts for tests. Data, RAT and PHR hosts come from format
 * templates filled by the production EnvironmentOption. Auth uses that environment's US auth URL,
 * and web app and support use fixed URLs. Only AUTH gets an authorization value, and getPath
 * always returns null.
 */
package com.brisavio.utils.configuration

import com.syrira.realgreen.core.configuration.MarketConfiguration
import com.syrira.realgreen.core.configuration.feature.NetworkConfigurationType
import com.syrira.realgreen.core.configuration.network.EnvironmentOption
import com.syrira.realgreen.core.configuration.network.NetworkConfiguration

class TestNetworkConfiguration : NetworkConfiguration {
    private val syriraEnvironment = EnvironmentOption.PRODUCTION
    /**
     * Each template leaves two %s slots for EnvironmentOption.getUrl to fill.
     */
    private val DATA_FORMAT_URL = "%s://data.%shealthportal.example"
    private val MICRO_FORMAT_URL = "%s://micro.%shealthportal.example"
    private val API_FORMAT_URL = "%s://api.%shealthportal.example"
    private val feingoldHost = "https://sc3.healthportal.example"

    /**
     * Recomputed from the template on every read.
     */
    val dataUrl: String get() = syriraEnvironment.getUrl(DATA_FORMAT_URL)
    val ratUrl: String get() = syriraEnvironment.getUrl(MICRO_FORMAT_URL)
    val phrUrl: String get() = syriraEnvironment.getUrl(API_FORMAT_URL)

    /**
     * The else branch sends any type not listed here to feingoldHost.
     */
    override fun getHostForFeature(feature: NetworkConfigurationType): String = when(feature) {
        NetworkConfigurationType.REALAGE -> ratUrl
        NetworkConfigurationType.PHR -> phrUrl
        NetworkConfigurationType.DATA -> dataUrl
        NetworkConfigurationType.AUTH -> syriraEnvironment.getAuthUrl(MarketConfiguration.US)
        NetworkConfigurationType.WEBAPP -> "https://you.healthportal.example"
        NetworkConfigurationType.CUSTOMER_SUPPORT -> "https://support.you.healthportal.example/hc/en-us"
        else -> feingoldHost
    }

    override fun getAuthorizationForFeature(feature: NetworkConfigurationType): String? {
        return if(feature == NetworkConfigurationType.AUTH) {
            // Basic credentials come from the production environment, and only for AUTH.
            syriraEnvironment.getBasicAuth()
        }
        else {
            null
        }
    }

    override fun getPath(feature: NetworkConfigurationType, key: String): String? = null
}
