package com.brisavio.models

/**
 * The green day trackers. typeName is the string the backend and TrackerData.type use; type is the
 * numeric code; trackerDataType picks the add screen (1 numeric, 2 rating, 3 diet, 4 manual,
 * 5 blood pressure, 6 sleep, 7 medication, 8 steps); viewType picks the stack card (10 progress,
 * 20 input, 30 diet, 50 medication).
 */
enum class TrackerType(
    val type: Int,
    val trackerDataType: Int,
    val viewType: Int,
    val isConditional: Boolean,
    val isMultipleEntries: Boolean,
    val isCanBeAutomatic: Boolean,
    val valuesPerTracker: Int?,
    val defaultStressValue: Int = 3
) {
    ALCOHOL(1, 1, 10, true, false, false, 1),
    BLOOD_PRESSURE(2, 5, 20, false, true, false, 2),
    BLOOD_GLUCOSE(3, 4, 20, true, true, false, 1),
    CHOLESTEROL(4, 4, 20, false, true, false, null),
    DIET(5, 3, 30, false, true, false, null),
    FITNESS(6, 2, 10, false, false, false, null),
    RELATIONSHIP(7, 2, 10, false, false, false, null),
    SLEEP(8, 6, 10, false, false, true, null),
    SMOKE(9, 1, 10, true, false, false, 1),
    STEPS(10, 8, 20, false, false, true, 1),
    STRESS(11, 2, 10, false, false, false, null),
    WEIGHT(12, 1, 20, true, false, false, 1),
    MEDICATION_GROUP(13, 7, 50, true, true, false, null, 0);

    val typeName: String
        get() = name

    /** Diet, fitness, stress and medication stay with the legacy green day service. */
    fun shouldBeSubmittedToTrackerMs(): Boolean = when (this) {
        MEDICATION_GROUP, DIET, FITNESS, STRESS -> false
        else -> true
    }

    companion object {
        @JvmStatic
        operator fun get(type: Int): TrackerType? = values().firstOrNull { it.type == type }

        /** Case-insensitive match on the type name; null or unknown names give null. */
        @JvmStatic
        operator fun get(typeName: String?): TrackerType? =
            values().firstOrNull { it.typeName.equals(typeName, ignoreCase = true) }
    }
}
