/*
 * Registration feature configuration exposing minimumAge as a non-null integer.
 */
package com.syrira.realgreen.core.configuration.feature

interface RegistrationConfiguration : FeatureConfiguration {
    val minimumAge: Int
}
