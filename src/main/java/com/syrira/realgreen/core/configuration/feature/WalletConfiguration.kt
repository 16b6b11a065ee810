/*
 * Wallet feature configuration exposing an rxId string that may be null.
 */
package com.syrira.realgreen.core.configuration.feature

interface WalletConfiguration : FeatureConfiguration {
    val rxId: String?
}
