/*
 * Returns the market string from a lateinit field, so getMarket throws until that field has been
 * assigned.
 */
package com.syrira.realgreen.core.configuration.feature.prod

import com.syrira.realgreen.core.configuration.feature.AnalyticsConfiguration

class ProductionAnalyticsConfiguration : AnalyticsConfiguration {
    private lateinit var market: String

    override fun getMarket(): String = market
}
