/*
 * Names each networked service by its string key. NetworkConfigurationUtils passes
 * CUSTOMER_SUPPORT to both getPath and getHostForFeature on NetworkConfiguration.
 */
package com.syrira.realgreen.core.configuration.feature

/**
 * Each key is written out by hand rather than derived from the constant name. The keys mix
 * hyphens, underscores and camel case, for example CUSTOMER_SUPPORT maps to "customer-support-web"
 * and REALAGE_PROGRAM to "programs-api", so copy any key exactly as written.
 */
enum class NetworkConfigurationType(val key: String) {
    COACHING("coaching-api"),
    MEDICATION("medication"),
    RX_CARD("rxcard"),
    ASK_MD("askmd"),
    FOLLOW("content"),
    EVENT("event"),
    GREENDAYS("greendays"),
    HEALTHPROVIDER("healthprovider"),
    INSIGHT_WIZARD("insightwiz"),
    FEED("feed"),
    LOG("log"),
    PHR("phr"),
    REALAGE("realage"),
    REALAGE_STATUS("realage_status"),
    REPORT("report"),
    API("api"),
    SENSOR("sensor"),
    TRANSLATION("translation"),
    TRACKER("tracker"),
    THEME("theme"),
    USER("user"),
    VOICE("voice"),
    DATA("data"),
    AUTH("auth"),
    BIOMETRICS("biometrics"),
    WEBAPP("webapp"),
    CUSTOMER_SUPPORT("customer-support-web"),
    EXTENDED_ONBOARDING("extended-onboarding"),
    EVENTS_WS("events-ws"),
    NOTIFICATION_CENTER("notification-center"),
    AUTHORIZATIONS("authorizations"),
    REALAGE_PROGRAM("programs-api"),
    BENEFITS_HUB("benefits-api"),
    SURVEY("survey"),
    SETTINGS("settings"),
    FIND_A_DOCTOR("fad"),
    DEFAULT_CONFIGURATION_HOST(""),
    DEPENDENTS("dependentsAPI")
}
