/*
 * Models one day's green-day state: a date key, counters, and per-type GreenDayTracker entries
 * that each hold that day's TrackerData. Lookups resolve a type id or name through TrackerType, or
 * match by typeName, and return null when the list, the type or the entry is missing. New entries
 * get a date and are appended to their type's list, and resetGreenDayWithDate clears everything
 * for a new date.
 */
package com.brisavio.models.greenday

import com.brisavio.models.EpochDate
import com.brisavio.models.TrackerType
import com.brisavio.models.trackerdata.TrackerData
import com.brisavio.utils.DateUtil
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.TimeZone

class GreenDay : Serializable {
    /**
     * Gson reads and writes this flag under the JSON key greenDay.
     */
    @SerializedName("greenDay")
    var isGreen = false

    var totalGreenDays = 0

    var trackersToGreenDay = 0

    var dateKey: String? = null

    var greenDayTrackers: MutableList<GreenDayTracker>? = null

    fun findGreenDayTrackerByTypeId(typeId: Int): GreenDayTracker? {
        return TrackerType.get(typeId)?.let { type -> findGreenDayTrackerByType(type) }
    }

    fun findGreenDayTrackerByTypeName(typeName: String): GreenDayTracker? {
        return TrackerType.get(typeName)?.let { type -> findGreenDayTrackerByType(type) }
    }

    fun findGreenDayTrackerByType(type: TrackerType?): GreenDayTracker? {
        if (type == null) return null
        return greenDayTrackers?.firstOrNull { type == it.type }
    }

    fun addNewEntryToGreenDay(trackerData: TrackerData) {
        // The dateKey is parsed in the device's default time zone and stored back as an EpochDate,
        // even when no tracker of that type exists; in that case the entry is added nowhere.
        val calendar = DateUtil.parseCalendarDefault(trackerData.dateKey, TimeZone.getDefault())
        trackerData.date = EpochDate(calendar.timeInMillis, TimeZone.getDefault().id)
        greenDayTrackers
            ?.firstOrNull { it.type?.typeName == trackerData.type }
            ?.trackers
            ?.add(trackerData)
    }

    fun getTrackerListOfType(type: String): MutableList<TrackerData>? {
        return greenDayTrackers?.firstOrNull { it.type?.typeName == type }?.trackers
    }

    fun resetGreenDayTrackersOfType(type: TrackerType) {
        greenDayTrackers?.forEach { tracker ->
            if (tracker.type?.type == type.type) {
                tracker.value = 0
            }
        }
    }

    fun resetGreenDayWithDate(date: String) {
        dateKey = date
        totalGreenDays = 0
        isGreen = false
        // After a reset every tracker in the list counts as still to be done.
        trackersToGreenDay = greenDayTrackers?.size ?: 0
        greenDayTrackers?.forEach { tracker ->
            tracker.value = 0
            tracker.trackers?.clear()
        }
    }

    fun getTrackerDataOfTypeAndId(trackerType: String, trackerId: String): TrackerData? {
        return greenDayTrackers
            ?.firstOrNull { it.type?.typeName == trackerType }
            ?.trackers
            ?.firstOrNull { it.id == trackerId }
    }

    fun getTrackerDataOfTypeAndExtId(trackerType: String, trackerExtId: String): TrackerData? {
        return greenDayTrackers
            ?.firstOrNull { it.type?.typeName == trackerType }
            ?.trackers
            ?.firstOrNull { it.extId == trackerExtId }
    }

    val completedTrackersCounter: Int
        get() = TRACKERS_TO_ACCOMPLISH_FOR_GREEN_DAY_WITH_MED_TRACKER - trackersToGreenDay

    companion object {
        const val TRACKERS_TO_ACCOMPLISH_FOR_GREEN_DAY_WITH_MED_TRACKER = 8
    }
}
