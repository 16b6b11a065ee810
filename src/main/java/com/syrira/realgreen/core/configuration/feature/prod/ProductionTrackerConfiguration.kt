/*
 * Exposes sleep and steps tracker provider lists from a nested Provider object; both read as null
 * until that object and its lists are set, and only their own classes can set them.
 */
package com.syrira.realgreen.core.configuration.feature.prod

import com.syrira.realgreen.core.configuration.feature.TrackerConfiguration

internal class ProductionTrackerConfiguration : TrackerConfiguration {

    override val sleepTrackerProviders: List<String>? get() = trackerToProviders?.sleep
    override val stepsTrackerProviders: List<String>? get() = trackerToProviders?.steps

    private var trackerToProviders: Provider? = null

    internal class Provider {
        var sleep: List<String>? = null
            private set
        var steps: List<String>? = null
            private set
    }
}
