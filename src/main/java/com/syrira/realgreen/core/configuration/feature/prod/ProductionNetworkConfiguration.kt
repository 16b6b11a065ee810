/*
 * Answers host, authorization and path lookups per feature from parsed network configuration. Each
 * lookup uses the entry stored under the feature's key, or the default entry when there is none.
 * Only the AUTH feature gets an authorization value, found by comparing its host with each
 * environment's auth host for the market.
 */
package com.syrira.realgreen.core.configuration.feature.prod

import com.syrira.realgreen.core.configuration.ConfigurationManager
import com.syrira.realgreen.core.configuration.MarketConfiguration
import com.syrira.realgreen.core.configuration.feature.NetworkConfigurationType
import com.syrira.realgreen.core.configuration.network.EnvironmentOption
import com.syrira.realgreen.core.configuration.network.NetworkConfiguration

internal class ProductionNetworkConfiguration(
    private val defaultServiceConfiguration: NetConfResponse,
    private val serviceConfigurations: HashMap<String, NetConfResponse>,
    private val market: MarketConfiguration,
) : NetworkConfiguration {

    override fun getHostForFeature(feature: NetworkConfigurationType): String {
        return getNetConf(feature).url
    }

    override fun getAuthorizationForFeature(feature: NetworkConfigurationType): String? {
        return if (feature == NetworkConfigurationType.AUTH) getBasicAuth(getHostForFeature(feature)) else null
    }

    override fun getPath(feature: NetworkConfigurationType, key: String): String? {
        // Returns null when the entry has no paths or no such key, and drops one leading slash, so
        // "/login" becomes "login".
        return getNetConf(feature).paths?.get(key)?.let { path ->
            if (path.startsWith("/")) path.replaceFirst("/", "") else path
        }
    }

    private fun getNetConf(feature: NetworkConfigurationType): NetConfResponse {
        return serviceConfigurations[feature.key] ?: defaultServiceConfiguration
    }

    private fun getBasicAuth(hostUrl: String): String? {
        // Environments are checked in declaration order, and the first whose auth host is a prefix
        // of hostUrl supplies the token; if none match, the result is null.
        EnvironmentOption.values().forEach { environmentOption ->
            if (hostUrl.startsWith(ConfigurationManager().getConfigurationHost(environmentOption.getAuthUrl(market)))) {
                return ConfigurationManager().getBasicAuthToken(environmentOption.basicAuth)
            }
        }

        return null
    }
}
