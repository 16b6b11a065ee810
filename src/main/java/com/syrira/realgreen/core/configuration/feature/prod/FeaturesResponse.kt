/*
 * Holds one features payload, with one property per feature configuration. Reading a lateinit
 * property before it is set throws UninitializedPropertyAccessException, while the nullable ones
 * default to null.
 */
package com.syrira.realgreen.core.configuration.feature.prod

internal class FeaturesResponse {
    lateinit var registration: ProductionRegistrationConfiguration
    lateinit var gdt: ProductionGDTConfiguration
    lateinit var rat: ProductionRATConfiguration
    var fitbit: ProductionFitbitConfiguration? = null
    var aboutUs: ProductionUrlConfiguration? = null
    var wallet: ProductionWalletConfiguration? = null
    lateinit var legalFooters: ProductionLegalFooterConfiguration
    var samsung: ProductionSamsungHealthConfiguration? = null
    var tracker: ProductionTrackerConfiguration? = null
    var pincode: ProductionPinCodeConfiguration? = null
    var analytics: ProductionAnalyticsConfiguration? = null
    lateinit var legacyTimeline: ProductionLegacyTimelineConfiguration
    /**
     * faf, docway and yourPath, like aboutUs, reuse ProductionUrlConfiguration, so each carries
     * only a urlLink.
     */
    lateinit var faf: ProductionUrlConfiguration
    lateinit var docway: ProductionUrlConfiguration
    lateinit var yourPath: ProductionUrlConfiguration
}
