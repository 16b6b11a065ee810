package com.syrira.realgreen.core.configuration.network

import com.syrira.realgreen.core.configuration.feature.NetworkConfigurationType

/**
 * Where each backend feature lives: its host, its authorization and its named paths.
 */
interface NetworkConfiguration {

    fun getHostForFeature(feature: NetworkConfigurationType): String

    fun getAuthorizationForFeature(feature: NetworkConfigurationType): String?

    fun getPath(feature: NetworkConfigurationType, key: String): String?
}
