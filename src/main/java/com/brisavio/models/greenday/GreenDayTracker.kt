/*
 * Holds one tracker type's entries for a day, together with a value, display settings and a
 * version string. The helpers count the entries valid for a date key and test for entries by
 * source type name. isNotLegacy requires a version that is not v1 and a type that should be
 * submitted.
 */
package com.brisavio.models.greenday

import com.brisavio.models.TrackerType
import com.brisavio.models.trackerdata.Source
import com.brisavio.models.trackerdata.TrackerData
import java.io.Serializable

class GreenDayTracker : Serializable {
    var type: TrackerType? = null
    var value = 0
    var trackers: MutableList<TrackerData>? = null
    var riskStratificationDisplay: RiskStratificationDisplay? = null

    var version: String? = null

    enum class Version(val versionName: String) {
        V1("v1"),
        V2("v2");

        companion object {
            // Unknown version names fall back to V2
            fun getByVersionName(name: String?): Version {
                // A null name also ends in V2, since equals with null is false.
                return values().find { it.versionName.equals(name, ignoreCase = true) } ?: V2
            }
        }
    }


    fun getTrackersCountForDateKey(dateKey: String): Int {
        if (trackers.isNullOrEmpty()) return 0

        var count = 0
        trackers?.forEach {
            if (it.isValidForDateKey(dateKey)) count++
        }

        return count
    }

    fun hasAnyTrackerOfSourceType(sourceType: Source.SourceType): Boolean {
        if (trackers.isNullOrEmpty()) return false

        return trackers?.any {
            // Compares the entry's sourceType string with the enum constant's name.
            it.source.sourceType == sourceType.name
        } ?: false
    }

    fun hasNoTrackerOfSourceType(sourceType: Source.SourceType): Boolean {
        return !hasAnyTrackerOfSourceType(sourceType)
    }

    fun hasAnyTrackers(): Boolean {
        return !trackers.isNullOrEmpty()
    }

    fun hasNoTrackers(): Boolean {
        return !hasAnyTrackers()
    }

    val isNotLegacy
        get() = version != null && version != Version.V1.versionName && type != null && type!!.shouldBeSubmittedToTrackerMs()

}
