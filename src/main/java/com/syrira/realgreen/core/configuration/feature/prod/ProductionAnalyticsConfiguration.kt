package com.syrira.realgreen.core.configuration.feature.prod

import com.google.gson.annotations.SerializedName
import com.syrira.realgreen.core.configuration.feature.AnalyticsConfiguration

class ProductionAnalyticsConfiguration : AnalyticsConfiguration {
    @SerializedName("market")
    private lateinit var marketName: String

    /**
     * Throws UninitializedPropertyAccessException if market was never assigned.
     */
    override val market: String get() = marketName
}
