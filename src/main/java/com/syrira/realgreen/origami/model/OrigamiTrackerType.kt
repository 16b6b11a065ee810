/*
 * Lists the tracker kinds and maps each one to its plural resource, its measurement types, and its
 * image and title resources. It also says whether the kind should be submitted through
 * shouldSubmitToTrackerMs. Companion helpers list the kinds offered to a user and look up a kind
 * by its exact name.
 */
package com.syrira.realgreen.origami.model

import com.syrira.realgreen.origami.R
import com.syrira.realgreen.tracker.database.model.TrackerMeasurement

enum class OrigamiTrackerType {
    ALCOHOL, BLOOD_GLUCOSE, BLOOD_PRESSURE, CHOLESTEROL, DIET, FITNESS, MEDICATION_GROUP, RELATIONSHIP, SLEEP, SMOKE, STEPS, STRESS, WEIGHT;

    /**
     * This is true only for ALCOHOL, SMOKE and STEPS, because they are the only kinds whose plural
     * resource is not zero.
     */
    fun canBePlural(): Boolean {
        return trackerPluralResourceOrZero != 0
    }

    /**
     * Zero is the sentinel for a kind with no plural form, so check canBePlural before passing
     * this value to a plurals lookup.
     */
    val trackerPluralResourceOrZero get() = when (this) {
            ALCOHOL -> R.plurals.drinks
            SMOKE -> R.plurals.cigarettes
            STEPS -> R.plurals.steps_plural
            else -> 0
    }

    /**
     * BLOOD_PRESSURE yields two types, systolic then diastolic. The five kinds without a specific
     * measurement each yield a single UNDEFINED entry, so the returned list is never empty.
     */
    fun getMeasurementTypes(): List<TrackerMeasurement.MeasurementType> {
        return when (this) {
            ALCOHOL -> { listOf(TrackerMeasurement.MeasurementType.ALCOHOL) }
            BLOOD_GLUCOSE -> { listOf(TrackerMeasurement.MeasurementType.FASTING_GLUCOSE) }
            BLOOD_PRESSURE -> { listOf(TrackerMeasurement.MeasurementType.SYSTOLIC, TrackerMeasurement.MeasurementType.DIASTOLIC) }
            CHOLESTEROL -> { listOf(TrackerMeasurement.MeasurementType.TOTAL_CHOLESTEROL) }
            RELATIONSHIP -> { listOf(TrackerMeasurement.MeasurementType.RELATIONSHIP) }
            SMOKE -> { listOf(TrackerMeasurement.MeasurementType.SMOKE) }
            STEPS -> { listOf(TrackerMeasurement.MeasurementType.STEPS) }
            WEIGHT -> { listOf(TrackerMeasurement.MeasurementType.WEIGHT) }
            DIET, FITNESS, MEDICATION_GROUP, SLEEP, STRESS -> { listOf(TrackerMeasurement.MeasurementType.UNDEFINED) }
        }
    }

    /**
     * This when names every constant and has no else branch, so a new constant added without a
     * case here stops the build. The same holds for the title resource below.
     */
    val trackerImageResource: Int get() {
        return when (this) {
            ALCOHOL -> R.drawable.tofu_tracker_alcohol_0
            BLOOD_PRESSURE -> R.drawable.tofu_tracker_blood_pressure_0
            BLOOD_GLUCOSE -> R.drawable.tofu_tracker_blood_glucose_0
            CHOLESTEROL -> R.drawable.tofu_tracker_cholesterol_0
            DIET -> R.drawable.tofu_tracker_diet_0
            FITNESS -> R.drawable.tofu_tracker_fitness_0
            RELATIONSHIP -> R.drawable.tofu_tracker_relationship_0
            SLEEP -> R.drawable.tofu_tracker_sleep_0
            SMOKE -> R.drawable.tofu_tracker_smoke_0
            STEPS -> R.drawable.tofu_tracker_steps_0
            STRESS -> R.drawable.tofu_tracker_stress_0
            WEIGHT -> R.drawable.tofu_tracker_weight_0
            MEDICATION_GROUP -> R.drawable.tofu_tracker_medication_group_0
        }
    }

    val trackerTitleResource: Int get() {
        return when (this) {
            ALCOHOL -> R.string.alcohol_tracker
            BLOOD_PRESSURE -> R.string.blood_pressure_tracker
            BLOOD_GLUCOSE -> R.string.blood_glucose_tracker
            CHOLESTEROL -> R.string.cholesterol_tracker
            DIET -> R.string.diet_tracker
            FITNESS -> R.string.fitness_tracker
            RELATIONSHIP -> R.string.relationship_tracker
            SLEEP -> R.string.sleep_tracker
            SMOKE -> R.string.smoke_tracker
            STEPS -> R.string.steps_tracker
            STRESS -> R.string.stress_tracker
            WEIGHT -> R.string.weight_tracker
            MEDICATION_GROUP -> R.string.medication_group_tracker
        }
    }

    /**
     * Four kinds return false. Every other kind, including any constant added later, reaches the
     * else branch and returns true.
     */
    fun shouldSubmitToTrackerMs(): Boolean {
        return when (this) {
            MEDICATION_GROUP, DIET, FITNESS, STRESS -> false
            else -> true
        }
    }

    companion object {

        /**
         * Keeps declaration order. Without medication support, only MEDICATION_GROUP is removed,
         * which leaves twelve kinds.
         */
        fun valuesForUser(isMedicationSupported: Boolean) : List<OrigamiTrackerType> {
            if (isMedicationSupported) {
                return values().toList()
            } else {
                return values().filter { type -> type != MEDICATION_GROUP }
            }
        }

        /**
         * Compares names exactly and is case-sensitive. A null or unknown name returns null
         * instead of throwing, which is how valueOf would fail.
         */
        fun getByName(name: String?): OrigamiTrackerType? {
            for (tracker in values()) {
                if (tracker.name == name) {
                    return tracker
                }
            }

            return null
        }
    }
}
