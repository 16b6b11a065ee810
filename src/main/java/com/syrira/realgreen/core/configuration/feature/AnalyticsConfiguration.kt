/*
 * Analytics feature configuration that exposes a market string, which may be null.
 */
package com.syrira.realgreen.core.configuration.feature

interface AnalyticsConfiguration : FeatureConfiguration {
    fun getMarket(): String?
}
