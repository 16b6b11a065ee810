package com.syrira.realgreen.screen.phr.healthprofile

import com.syrira.realgreen.core.feature.FeatureCallbacks
import com.syrira.realgreen.util.PhrUtil

/**
 * Defines what callbacks health profile feature will receive.
 */
class HealthProfileFeatureCallbacks : FeatureCallbacks() {
    /**
     * Refreshes PHR counts whenever the app becomes engaged.
     */
    override fun onIsAppEngaged() {
        PhrUtil.updateCounts()
    }
}
