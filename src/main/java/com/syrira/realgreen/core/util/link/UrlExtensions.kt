package com.syrira.realgreen.core.util.link

import android.net.Uri
import com.syrira.realgreen.core.configuration.ConfigurationManager
import com.syrira.realgreen.core.configuration.feature.NetworkConfigurationType

/**
 * The root (scheme and host, no trailing slash) of the web app in the current environment, read
 * from the stored configuration; throws when there is none.
 */
fun queryCurrentFullRootUrl(): String {
    val webAppUri = Uri.parse(
        ConfigurationManager().configuration.networkConfiguration.getHostForFeature(NetworkConfigurationType.WEBAPP)
    )
    return "${webAppUri.scheme}://${webAppUri.encodedAuthority}"
}

/**
 * True when this link's host is not the current environment's web app host.
 */
fun String.isUrlNotInTheCurrentEnvironmentDomain(): Boolean =
    !Uri.parse(this).host.equals(Uri.parse(queryCurrentFullRootUrl()).host, ignoreCase = true)

/**
 * This link's query parameters by name (the first value of each).
 */
fun String.extractQueryParametersAsMap(): Map<String, String> {
    val uri = Uri.parse(this)
    return uri.queryParameterNames.associateWith { uri.getQueryParameter(it) ?: "" }
}

/**
 * A path relative to a backend host made absolute on the host of the given feature; an absolute
 * URL is returned as it is, null stays null.
 */
fun completeUrl(url: String?, feature: NetworkConfigurationType): String? {
    if (url == null) return null
    if (Uri.parse(url).isAbsolute) return url
    val host = ConfigurationManager().configuration.networkConfiguration.getHostForFeature(feature)
    return host.trimEnd('/') + "/" + url.trimStart('/')
}

@JvmName("completeUrlExtension")
fun String?.completeUrl(feature: NetworkConfigurationType): String? = completeUrl(this, feature)
