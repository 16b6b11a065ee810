/*
 * Samsung Health feature configuration exposing an authorization URL that may be null.
 */
package com.syrira.realgreen.core.configuration.feature

interface SamsungHealthConfiguration : FeatureConfiguration {
    val authUrl: String?
}
