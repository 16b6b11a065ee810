/*
 * Answers which trackers and tracker data sources are supported and how many days are updatable,
 * using maps keyed by fixed strings. A private toKey overload turns each enum value into its key.
 * An unmapped value gets a null key, which finds nothing in the map, so the lookup uses the
 * default.
 */
package com.syrira.realgreen.core.configuration.feature.prod

import com.google.gson.annotations.SerializedName
import com.brisavio.models.TrackerType
import com.brisavio.models.trackerdata.Source
import com.syrira.realgreen.core.configuration.feature.GDTConfiguration

import java.util.HashMap

class ProductionGDTConfiguration : GDTConfiguration {
    private val trackerToggles = HashMap<String, Boolean>()
    @SerializedName("updatableDays")
    private var updatableDaysValue: Int = 0
    private val trackerSources = HashMap<String, Boolean>()

    /**
     * Trackers default to supported. Only MEDICATION_GROUP has a key, so it returns false only
     * when "medications" maps to false.
     */
    override fun isTrackerSupported(tracker: TrackerType): Boolean = trackerToggles[toKey(tracker)] ?: true

    override val updatableDays: Int get() = updatableDaysValue

    /**
     * Sources default to unsupported, the reverse of trackers. For example, FITBIT is supported
     * only when "fitbit" maps to true.
     */
    override fun isTrackerSourceSupported(source: Source.SourceType): Boolean = trackerSources[toKey(source)] ?: false

    private fun toKey(tracker: TrackerType): String? = when (tracker) {
        TrackerType.MEDICATION_GROUP -> "medications"
        else -> null
    }

    private fun toKey(source: Source.SourceType): String? = when (source) {
        Source.SourceType.GOOGLE_FIT -> "googleFit"
        Source.SourceType.FITBIT -> "fitbit"
        Source.SourceType.SAMSUNG -> "samsung"
        else -> null
    }
}
