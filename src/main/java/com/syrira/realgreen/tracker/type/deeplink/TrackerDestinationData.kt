/*
 * Serializable deep-link target for one tracker with its enter and config flags, plus a check of
 * whether that tracker type is enabled.
 */
package com.syrira.realgreen.tracker.type.deeplink

import com.syrira.realgreen.core.configuration.ConfigurationManager
import com.syrira.realgreen.core.configuration.feature.FeatureConfigurationType
import com.syrira.realgreen.core.configuration.feature.GDTConfiguration

import java.io.Serializable

class TrackerDestinationData(val subDestination: TrackerSubDestination,
                             val modeEnter: Boolean,
                             val modeConfig: Boolean) : Serializable {
    val isSupported: Boolean
        get() {
            val gdtCfg = ConfigurationManager().configuration.getFeatureConfiguration(FeatureConfigurationType.GDT) as GDTConfiguration
            return gdtCfg.isTrackerSupported(subDestination.trackerType)
        }
}
