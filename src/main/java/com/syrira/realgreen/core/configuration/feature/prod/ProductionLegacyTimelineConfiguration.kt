/*
 * Reports whether video sharing is enabled by reading "videoEnabled" from the lateinit socialShare
 * map, with false passed as the fallback.
 */
package com.syrira.realgreen.core.configuration.feature.prod

import com.syrira.realgreen.core.configuration.feature.LegacyTimelineConfiguration

class ProductionLegacyTimelineConfiguration : LegacyTimelineConfiguration {
    private lateinit var socialShare: Map<String, Boolean>

    override val isVideoShareEnabled: Boolean get() = socialShare.get("videoEnabled", false)
}
