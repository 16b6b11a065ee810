/*
 * Links each tracker sub-destination to its TrackerType and to a path of segments, each made of
 * "tracker" followed by a hyphenated name. Callers such as TrackerDestinationData read trackerType
 * to check whether the tracker is supported.
 */
package com.syrira.realgreen.origami.tool

import com.brisavio.models.TrackerType

enum class TrackerSubDestination(val trackerType: TrackerType, vararg val path: String) {
    TRACKER_ALCOHOL(TrackerType.ALCOHOL, "tracker", "alcohol"),
    TRACKER_BLOOD_GLUCOSE(TrackerType.BLOOD_GLUCOSE, "tracker", "blood-glucose"),
    TRACKER_BLOOD_PRESSURE(TrackerType.BLOOD_PRESSURE, "tracker", "blood-pressure"),
    TRACKER_CHOLESTEROL(TrackerType.CHOLESTEROL, "tracker", "cholesterol"),
    TRACKER_DIET(TrackerType.DIET, "tracker", "diet"),
    TRACKER_FITNESS(TrackerType.FITNESS, "tracker", "fitness"),
    TRACKER_RELATIONSHIP(TrackerType.RELATIONSHIP, "tracker", "relationship"),
    TRACKER_SLEEP(TrackerType.SLEEP, "tracker", "sleep"),
    TRACKER_SMOKE(TrackerType.SMOKE, "tracker", "smoke"),
    TRACKER_STEPS(TrackerType.STEPS, "tracker", "steps"),
    TRACKER_STRESS(TrackerType.STRESS, "tracker", "stress"),
    TRACKER_WEIGHT(TrackerType.WEIGHT, "tracker", "weight"),
    TRACKER_MEDICATION(TrackerType.MEDICATION_GROUP, "tracker", "medication-group");

    companion object {

        /**
         * Only these five sub-destinations, in this order, are offered for configuration; all
         * others are excluded.
         */
        val trackersPossibleToConfig = listOf(TRACKER_ALCOHOL, TRACKER_BLOOD_GLUCOSE, TRACKER_SMOKE, TRACKER_WEIGHT, TRACKER_MEDICATION)
    }
}
