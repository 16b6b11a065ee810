/*
 * Legacy timeline feature configuration with a single flag saying whether video sharing is
 * enabled.
 */
package com.syrira.realgreen.core.configuration.feature

interface LegacyTimelineConfiguration : FeatureConfiguration {
    val isVideoShareEnabled: Boolean
}
