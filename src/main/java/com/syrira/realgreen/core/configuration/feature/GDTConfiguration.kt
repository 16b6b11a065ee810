/*
 * GDT feature configuration that answers whether a given tracker source type or tracker type is
 * supported, and gives an updatableDays count.
 */
package com.syrira.realgreen.core.configuration.feature

import com.brisavio.models.TrackerType
import com.brisavio.models.trackerdata.Source

interface GDTConfiguration : FeatureConfiguration {

    fun isTrackerSourceSupported(source: Source.SourceType): Boolean

    fun isTrackerSupported(tracker: TrackerType): Boolean

    val updatableDays: Int
}
