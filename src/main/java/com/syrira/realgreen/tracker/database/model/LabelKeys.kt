/*
 * Maps the label keys that tracker entries store to Android string resource ids, with companion
 * functions that turn stored names or numeric tracker levels into keys. fromString resolves a
 * persisted name and falls back to DUE or EMPTY when the name is unknown. The numeric converters
 * use 1..5 scales, or 1..3 for V2 relationships, and most return null outside their range. Several
 * keys are reused across trackers: meal quality and fitness share EXCELLENT, GOOD and POOR, and V1
 * relationships reuse the stress keys.
 */
package com.syrira.realgreen.tracker.database.model

import com.brisavio.models.TrackerType
import com.brisavio.models.greenday.GreenDayTracker
import com.syrira.realgreen.tracker.R

/**
 * stringResource is a resource id from the generated R class, so callers must resolve it to text
 * through Android resources.
 */
enum class LabelKeys(val stringResource: Int) {
    CALM(R.string.detailed_tracker_type_name_stress_1),
    PRODUCTIVE(R.string.detailed_tracker_type_name_stress_2),
    UNEASY(R.string.detailed_tracker_type_name_stress_3),
    INTENSE(R.string.detailed_tracker_type_name_stress_4),
    VERY_INTENSE(R.string.detailed_tracker_type_name_stress_5),

    EXCELLENT(R.string.detailed_tracker_type_name_excellent),
    GOOD(R.string.detailed_tracker_type_name_good),
    AVERAGE(R.string.detailed_tracker_type_name_diat_quality_average),
    BAD(R.string.detailed_tracker_type_name_diet_quality_bad),
    POOR(R.string.detailed_tracker_type_name_poor),
    FAIR(R.string.detailed_tracker_type_name_fair),
    VERY_POOR(R.string.detailed_tracker_type_name_very_poor),

    SMOKE_1(R.string.detailed_tracker_type_name_no_cigarettes),
    SMOKE_2(R.string.detailed_tracker_type_name_rare),
    SMOKE_3(R.string.detailed_tracker_type_name_occasional),
    SMOKE_4(R.string.detailed_tracker_type_name_frequent),
    SMOKE_5(R.string.detailed_tracker_type_name_constant),

    LOW(R.string.label_key_low),
    MEDIUM_LOW(R.string.label_key_medium_low),
    MEDIUM(R.string.label_key_medium),
    MEDIUM_HIGH(R.string.label_key_medium_high),
    ABOVE_AVERAGE(R.string.label_key_above_average),
    HIGH(R.string.label_key_high),
    VERY_HIGH(R.string.label_key_very_high),

    WEIGHT_1(R.string.detailed_tracker_type_name_ideal_bmi),
    WEIGHT_2(R.string.detailed_tracker_type_name_normal_bmi),
    WEIGHT_3(R.string.detailed_tracker_type_name_slightly_off_bmi),
    WEIGHT_4(R.string.detailed_tracker_type_name_considerably_off_bmi),
    WEIGHT_5(R.string.detailed_tracker_type_name_severely_off_bmi),

    MEDICATION_IRRELEVANT(R.string.detailed_tracker_type_name_medication_group_3),
    MEDICATION_ALL_TAKEN(R.string.detailed_tracker_type_name_medication_group_2),
    MEDICATION_DUE(R.string.detailed_tracker_type_name_medication_group_4),
    MEDICATION_NOT_ALL_TAKEN(R.string.detailed_tracker_type_name_medication_group_4),

    DUE(R.string.entry_due),
    EMPTY(R.string.no_entries_submitted_editable),

    NORMAL(R.string.label_key_normal),
    ELEVATED(R.string.label_key_elevated),
    EMERGENCY(R.string.label_key_emergency),
    UNDERWEIGHT(R.string.label_key_underweight),
    OVERWEIGHT(R.string.label_key_overweight),
    OBESE(R.string.label_key_obese),

    HEALTHY(R.string.label_key_healthy),
    UNHEALTHY(R.string.label_key_unhealthy),
    DESIRABLE(R.string.label_key_desirable),
    BORDERLINE_HIGH(R.string.label_key_borderline_high),
    ACCEPTABLE(R.string.label_key_acceptable),
    IDEAL(R.string.label_key_ideal),
    OPTIMAL(R.string.label_key_optimal),
    ABOVE_OPTIMAL(R.string.label_key_above_optimal),
    VERY_LOW(R.string.label_key_very_low),
    PREDIABETES(R.string.label_key_prediabetes),
    DIABETES(R.string.label_key_diabetes),

    NO_INTERACTIONS(R.string.origami_relationship_1),
    SOME_INTERACTIONS(R.string.origami_relationship_2),
    MANY_INTERACTIONS(R.string.origami_relationship_3),

    DIET_SIZE_EXTRA_SMALL(R.string.detailed_tracker_type_name_diet_size_extra_small),
    DIET_SIZE_SMALL(R.string.detailed_tracker_type_name_diet_size_small),
    DIET_SIZE_MEDIUM(R.string.detailed_tracker_type_name_diet_size_medium),
    DIET_SIZE_LARGE(R.string.detailed_tracker_type_name_diet_size_large),
    DIET_SIZE_EXTRA_LARGE(R.string.detailed_tracker_type_name_diet_size_extra_large),

    NON_DRINKER(R.string.origami_history_conditional_alcohol_title),
    NON_SMOKER(R.string.origami_history_conditional_smoke_title),
    NON_DIABETIC(R.string.origami_history_conditional_blood_glucose_title);

    companion object {
        fun fromString(key: String?, isToday: Boolean?): LabelKeys {
            // Matching is exact and case-sensitive against the constant names, so "calm" finds
            // nothing and takes the fallback.
            val labelKey = values().find { it.name == key }
            // Only isToday == true yields DUE; false and null both yield EMPTY. For example, key
            // "X" with isToday true gives DUE, and with null gives EMPTY.
            return labelKey ?: when (isToday) {
                true -> DUE
                else -> EMPTY
            }
        }

        /**
         * Quantity runs from 1 (smallest) to 5 (largest); 0, 6 or negative values give null.
         */
        fun fromMealQuantityOrNull(mealQuantity: Int): LabelKeys? {
            return when (mealQuantity) {
                1 -> DIET_SIZE_EXTRA_SMALL
                2 -> DIET_SIZE_SMALL
                3 -> DIET_SIZE_MEDIUM
                4 -> DIET_SIZE_LARGE
                5 -> DIET_SIZE_EXTRA_LARGE
                else -> null
            }
        }

        /**
         * 1 is the best quality, and 4 maps to POOR before 5 maps to BAD.
         */
        fun fromMealQualityOrNull(mealQuality: Int): LabelKeys? {
            return when (mealQuality) {
                1 -> EXCELLENT
                2 -> GOOD
                3 -> AVERAGE
                4 -> POOR
                5 -> BAD
                else -> null
            }
        }

        /**
         * A returned key such as GOOD does not reveal whether it came from fitness or meal
         * quality, because both scales use it.
         */
        fun fromFitnessLevelOrNull(fitnessLevel: Int): LabelKeys? {
            return when (fitnessLevel) {
                1 -> EXCELLENT
                2 -> GOOD
                3 -> FAIR
                4 -> POOR
                5 -> VERY_POOR
                else -> null
            }
        }

        /**
         * Although its name lacks the OrNull suffix, this still returns null for anything outside
         * 1..5.
         */
        fun fromStressLevel(stressLevel: Int): LabelKeys? {
            return when (stressLevel) {
                1 -> CALM
                2 -> PRODUCTIVE
                3 -> UNEASY
                4 -> INTENSE
                5 -> VERY_INTENSE
                else -> null
            }
        }

        // 1: all medication taken, 3: not all taken; anything else is irrelevant
        fun fromMedicationLevel(greenDayValue: Int): LabelKeys {
            // Because of the else branch this never returns null. MEDICATION_DUE is never produced
            // here, and 2 maps to MEDICATION_IRRELEVANT like any out-of-range value.
            return when (greenDayValue) {
                1 -> MEDICATION_ALL_TAKEN
                3 -> MEDICATION_NOT_ALL_TAKEN
                else -> MEDICATION_IRRELEVANT
            }
        }

        /**
         * The outer when has no else branch, so it compiles only while it covers every Version;
         * adding a Version requires a new branch here.
         */
        fun fromRelationshipLevel(relationshipLevel: Int, version: GreenDayTracker.Version): LabelKeys? {
            return when (version) {
                // Under V1 a relationship level shares the stress labels, so 3 gives UNEASY.
                GreenDayTracker.Version.V1 -> when (relationshipLevel) {
                    1 -> CALM
                    2 -> PRODUCTIVE
                    3 -> UNEASY
                    4 -> INTENSE
                    5 -> VERY_INTENSE
                    else -> null
                }
                // V2 uses a 1..3 scale, so levels 4 and 5, which are valid under V1, give null
                // here.
                GreenDayTracker.Version.V2 -> when (relationshipLevel) {
                    1 -> NO_INTERACTIONS
                    2 -> SOME_INTERACTIONS
                    3 -> MANY_INTERACTIONS
                    else -> null
                }
            }
        }

        /**
         * Only ALCOHOL, SMOKE and BLOOD_GLUCOSE get their "non-" labels; a null type and every
         * other type give NORMAL.
         */
        fun fromConitionalTrackerWithNoConfigSet(trackerType: TrackerType?): LabelKeys {
            return when (trackerType) {
                TrackerType.ALCOHOL -> NON_DRINKER
                TrackerType.SMOKE -> NON_SMOKER
                TrackerType.BLOOD_GLUCOSE -> NON_DIABETIC
                else -> NORMAL
            }
        }
    }
}
