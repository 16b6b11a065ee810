/*
 * Fitbit feature configuration exposing an authorization URL string that may be null.
 */
package com.syrira.realgreen.core.configuration.feature

interface FitbitConfiguration : FeatureConfiguration {
    val authUrl: String?
}
