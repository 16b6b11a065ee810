/*
 * Lists the kinds of feature configuration, from registration and tracker sources through wallet,
 * legal footers and PIN code.
 */
package com.syrira.realgreen.core.configuration.feature

enum class FeatureConfigurationType {
    REGISTRATION,
    GDT,
    RAT,
    FITBIT,
    SAMSUNG,
    LEGACY_TIMELINE,
    ANALYTICS,
    LEGAL_FOOTER,
    ABOUT_US,
    PIN_CODE,
    WALLET,
    FRIENDS_AND_FAMILY,
    DOCWAY,
    TRACKER
}
