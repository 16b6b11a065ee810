/*
 * Exposes the auth URL as the "url" entry of a string map, or null when that entry is absent.
 */
package com.syrira.realgreen.core.configuration.feature.prod

import com.syrira.realgreen.core.configuration.feature.SamsungHealthConfiguration

internal class ProductionSamsungHealthConfiguration : SamsungHealthConfiguration {

    override val authUrl: String? get() = auth["url"]

    private val auth = hashMapOf<String, String>()
}
