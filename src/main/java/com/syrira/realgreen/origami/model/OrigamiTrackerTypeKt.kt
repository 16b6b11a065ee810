/*
 * Converts the library's TrackerType into the app's OrigamiTrackerType one constant at a time,
 * pairing each with the constant of the same name except where spelled otherwise. The JvmName
 * annotation fixes the Java class holding this extension as OrigamiTrackerTypeKt, so Java callers
 * invoke it as a static method that takes the TrackerType.
 */
@file:JvmName("OrigamiTrackerTypeKt")

package com.syrira.realgreen.origami.model

import com.brisavio.models.TrackerType

/**
 * With no else branch this when must stay exhaustive over TrackerType, so a new library constant
 * fails compilation until it is mapped here.
 */
fun TrackerType.toOrigamiTrackerType(): OrigamiTrackerType =
    when (this) {
        TrackerType.ALCOHOL -> OrigamiTrackerType.ALCOHOL
        TrackerType.BLOOD_PRESSURE -> OrigamiTrackerType.BLOOD_PRESSURE
        TrackerType.BLOOD_GLUCOSE -> OrigamiTrackerType.BLOOD_GLUCOSE
        TrackerType.CHOLESTEROL -> OrigamiTrackerType.CHOLESTEROL
        TrackerType.DIET -> OrigamiTrackerType.DIET
        TrackerType.FITNESS -> OrigamiTrackerType.FITNESS
        TrackerType.RELATIONSHIP -> OrigamiTrackerType.RELATIONSHIP
        TrackerType.SLEEP -> OrigamiTrackerType.SLEEP
        TrackerType.SMOKE -> OrigamiTrackerType.SMOKE
        TrackerType.STEPS -> OrigamiTrackerType.STEPS
        TrackerType.STRESS -> OrigamiTrackerType.STRESS
        TrackerType.WEIGHT -> OrigamiTrackerType.WEIGHT
        TrackerType.MEDICATION_GROUP -> OrigamiTrackerType.MEDICATION_GROUP
}
