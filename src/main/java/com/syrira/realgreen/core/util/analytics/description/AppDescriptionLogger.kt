package com.syrira.realgreen.core.util.analytics.description

/**
 * Writes the tracked page views and actions into the app description log.
 */
internal object AppDescriptionLogger {

    fun logAnalyticPageView(name: String) {
        AppDescriptionConstructor.log("Page view: $name")
    }

    fun logAnalyticAction(name: String) {
        AppDescriptionConstructor.log("Action: $name")
    }
}
