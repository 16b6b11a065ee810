/*
 * Reads the Fitbit auth URL from the auth map's "url" entry and returns null when that entry is
 * missing.
 */
package com.syrira.realgreen.core.configuration.feature.prod

import com.syrira.realgreen.core.configuration.feature.FitbitConfiguration

import java.util.HashMap

class ProductionFitbitConfiguration : FitbitConfiguration {
    private val auth = HashMap<String, String>()

    override val authUrl: String? get() = auth["url"]
}
