package com.syrira.realgreen.core.configuration.feature.prod

import com.syrira.realgreen.core.configuration.feature.LegacyTimelineConfiguration

class ProductionLegacyTimelineConfiguration : LegacyTimelineConfiguration {
    private lateinit var socialShare: Map<String, Boolean>

    /**
     * Throws if socialShare was never assigned.
     */
    override fun isVideoShareEnabled(): Boolean = socialShare.get("videoEnabled", false)
}
