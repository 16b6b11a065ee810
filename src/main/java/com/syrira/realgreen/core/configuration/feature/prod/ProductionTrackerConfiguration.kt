package com.syrira.realgreen.core.configuration.feature.prod

import com.syrira.realgreen.core.configuration.feature.TrackerConfiguration

internal class ProductionTrackerConfiguration : TrackerConfiguration {

    override fun getSleepTrackerProviders(): List<String>? = trackerToProviders?.sleep
    override fun getStepsTrackerProviders(): List<String>? = trackerToProviders?.steps

    private var trackerToProviders: Provider? = null

    internal class Provider {
        var sleep: List<String>? = null
            private set
        var steps: List<String>? = null
            private set
    }
}
