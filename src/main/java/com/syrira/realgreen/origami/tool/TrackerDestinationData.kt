/*
 * Serializable navigation target that pairs a tracker sub-destination with enter and config flags;
 * isSupported checks the GDT feature configuration for that sub-destination's tracker type.
 */
package com.syrira.realgreen.origami.tool

import com.syrira.realgreen.core.configuration.ConfigurationManager
import com.syrira.realgreen.core.configuration.feature.FeatureConfigurationType
import com.syrira.realgreen.core.configuration.feature.GDTConfiguration
import java.io.Serializable

class TrackerDestinationData(val subDestination: TrackerSubDestination, val modeEnter: Boolean, val modeConfig: Boolean) : Serializable {

    fun isSupported(): Boolean {
        // The cast below throws ClassCastException if the GDT entry is not a GDTConfiguration.
        val gdtConfiguration = ConfigurationManager().configuration.getFeatureConfiguration(FeatureConfigurationType.GDT)
        return (gdtConfiguration as GDTConfiguration).isTrackerSupported(subDestination.trackerType)
    }
}
