/*
 * Tracker configuration holding provider name lists for steps and sleep; either list may be null.
 */
package com.syrira.realgreen.core.configuration.feature

interface TrackerConfiguration : FeatureConfiguration {
    val stepsTrackerProviders: List<String>?
    val sleepTrackerProviders: List<String>?
}
