/*
 * Maps each TrackerType to its localized screen title by looking up a string resource, with one
 * branch per enum value.
 */
package com.syrira.realgreen.tracker.util

import android.content.res.Resources
import com.brisavio.models.TrackerType
import com.brisavio.models.TrackerType.*
import com.syrira.realgreen.tracker.R

class TrackerTypeUtil {
    companion object {

        @JvmStatic
        fun getTrackerTypeScreenName(resources : Resources, trackerType: TrackerType): String {
            // The when is used as an expression with no else branch, so the compiler requires a
            // branch for every TrackerType value, and a new enum value will not compile until it
            // gets a branch here.
            return when (trackerType) {
                ALCOHOL -> {
                    resources.getString(R.string.alcohol_tracker)
                }
                BLOOD_PRESSURE -> {
                    resources.getString(R.string.blood_pressure_tracker)
                }
                BLOOD_GLUCOSE -> {
                    resources.getString(R.string.blood_glucose_tracker)
                }
                CHOLESTEROL -> {
                    resources.getString(R.string.cholesterol_tracker)
                }
                DIET -> {
                    resources.getString(R.string.diet_tracker)
                }
                FITNESS -> {
                    resources.getString(R.string.fitness_tracker)
                }
                RELATIONSHIP -> {
                    resources.getString(R.string.relationship_tracker)
                }
                SLEEP -> {
                    resources.getString(R.string.sleep_tracker)
                }
                SMOKE -> {
                    resources.getString(R.string.smoke_tracker)
                }
                STEPS -> {
                    resources.getString(R.string.steps_tracker)
                }
                STRESS -> {
                    resources.getString(R.string.stress_tracker)
                }
                WEIGHT -> {
                    resources.getString(R.string.weight_tracker)
                }
                // MEDICATION_GROUP maps to the medication_tracker string, so the resource name
                // does not follow the enum name in this case.
                MEDICATION_GROUP -> {
                    resources.getString(R.string.medication_tracker)
                }
            }
        }
    }
}
