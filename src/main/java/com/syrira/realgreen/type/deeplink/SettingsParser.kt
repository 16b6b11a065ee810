/*
 * Turns a URL whose first path segment is "settings" into a settings destination, using the second
 * segment to choose between authorizations, the data-download web page and the settings root. The
 * authorizations and data cases go through getDestinationIfSupported, which returns
 * UnavailableFeatureDestination instead when DeepLinkDispatcher reports the feature toggle off. A
 * URL with any other first segment yields null.
 */
package com.syrira.realgreen.type.deeplink

import android.net.Uri
import com.syrira.realgreen.core.configuration.ConfigurationManager
import com.syrira.realgreen.core.configuration.feature.FeatureToggleType
import com.syrira.realgreen.core.configuration.feature.NetworkConfigurationType
import com.syrira.realgreen.core.content.type.PublicWebLinkDestination
import com.syrira.realgreen.core.util.link.DeepLinkDestination
import com.syrira.realgreen.core.util.link.DeepLinkDispatcher
import com.syrira.realgreen.core.util.link.LinkParser
import com.syrira.realgreen.core.util.link.UnavailableFeatureDestination

class SettingsParser : LinkParser {

    override fun parse(url: String): DeepLinkDestination? {
        val uri = Uri.parse(url)
        val segments = uri.pathSegments

        // Only path segments are checked, not scheme or host. "/settings" and "/settings/other"
        // both fall to SettingsRootDestination, because getOrNull(1) is null or unmatched.
        return if ("settings" == segments.getOrNull(0)) {
            when (segments.getOrNull(1)) {
                AUTHORIZATION -> {
                    val feature = FeatureToggleType.AUTHORIZATIONS_SETTINGS
                    getDestinationIfSupported(feature, AuthorizationsDestination())
                }
                "data" -> {
                    val feature = FeatureToggleType.DATA_DOWNLOAD
                    // The web address is built, and configuration read, before the toggle check,
                    // so this runs even when the result is UnavailableFeatureDestination.
                    val webPageDestination = PublicWebLinkDestination(getDataDownloadUrl())
                    getDestinationIfSupported(feature, webPageDestination)
                }
                else -> SettingsRootDestination()
            }
        } else {
            null
        }
    }

    private fun getDestinationIfSupported(feature: FeatureToggleType, destination: DeepLinkDestination)
        : DeepLinkDestination? {

        return if (!DeepLinkDispatcher.isFeatureSupported(feature)) {
            UnavailableFeatureDestination
        } else {
            destination
        }
    }

    companion object {
        const val AUTHORIZATION = "authorizations"
        private const val DATA_DOWNLOAD = "/settings/data"

        /**
         * Appends "/settings/data" to the WEBAPP host, so host "H" gives "H/settings/data". Each
         * call creates a new ConfigurationManager.
         */
        fun getDataDownloadUrl(): String {
            val configurationManager = ConfigurationManager()
            return configurationManager.configuration.networkConfiguration.getHostForFeature(NetworkConfigurationType.WEBAPP) +
                DATA_DOWNLOAD
        }
    }
}
