/*
 * RAT feature configuration exposing an assessmentId string that may be null.
 */
package com.syrira.realgreen.core.configuration.feature

interface RATConfiguration : FeatureConfiguration {
    val assessmentId: String?
}
