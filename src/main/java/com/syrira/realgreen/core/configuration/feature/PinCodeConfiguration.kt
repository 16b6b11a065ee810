/*
 * PIN code feature configuration with one flag saying whether a PIN is mandatory.
 */
package com.syrira.realgreen.core.configuration.feature

interface PinCodeConfiguration : FeatureConfiguration {
    val mandatory: Boolean
}
