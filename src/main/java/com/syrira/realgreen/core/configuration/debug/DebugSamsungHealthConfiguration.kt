/*
 * Debug Samsung Health configuration whose authUrl getter rebuilds, on each read, a fixed staging
 * authorize URL that asks for a code response and the sleep and weight read scopes.
 */
package com.syrira.realgreen.core.configuration.debug

import com.syrira.realgreen.core.configuration.feature.SamsungHealthConfiguration

class DebugSamsungHealthConfiguration(private val areWeInBrazil: Boolean) : SamsungHealthConfiguration {

    override val authUrl get() =
        "https://data-api-stg.samsunghealth.com/auth/v1/authorize?" +
                "client_id=YOUR_CLIENT_ID&" +
                "response_type=code&" +
                "scope=com.samsung.health.sleep.read%20com.samsung.health.weight.read"

    private val auth = HashMap<String, String>()

}
