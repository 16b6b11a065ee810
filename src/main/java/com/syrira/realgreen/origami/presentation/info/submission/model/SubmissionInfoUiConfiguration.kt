/*
 * Builds the set of resources a submission info screen shows for one tracker type: a title, an
 * image and an explanatory message. forType picks one private factory per tracker type, and each
 * factory returns a new value. Each factory takes the title and image from the same enum constant
 * it was picked for, so only the message is chosen here. Nothing is cached or shared, so repeated
 * calls return equal but separate instances.
 */
package com.syrira.realgreen.origami.presentation.info.submission.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.syrira.realgreen.origami.R
import com.syrira.realgreen.origami.model.OrigamiTrackerType

/**
 * All three fields are Android resource ids, not resolved text or drawables, so the caller must
 * resolve them against a Context; being a data class, two configurations are equal whenever the
 * three ids match.
 */
data class SubmissionInfoUiConfiguration(
    @StringRes val trackerTitleRes: Int,
    @DrawableRes val trackerImageRes: Int,
    @StringRes val infoRes: Int
) {

    companion object {

        /**
         * The when is the return value and has no else branch, so every OrigamiTrackerType value
         * needs its own branch here; a type added without one stops this from compiling instead of
         * falling back to a default.
         */
        fun forType(origamiTrackerType: OrigamiTrackerType): SubmissionInfoUiConfiguration {
            return when (origamiTrackerType) {
                OrigamiTrackerType.ALCOHOL -> fromAlcohol()
                OrigamiTrackerType.BLOOD_GLUCOSE -> fromBloodGlucose()
                OrigamiTrackerType.BLOOD_PRESSURE -> fromBloodPressure()
                OrigamiTrackerType.CHOLESTEROL -> fromCholesterol()
                OrigamiTrackerType.DIET -> fromDiet()
                OrigamiTrackerType.FITNESS -> fromFitness()
                // MEDICATION_GROUP goes to fromMedication, which pairs that constant's title and
                // image with the medication info message.
                OrigamiTrackerType.MEDICATION_GROUP -> fromMedication()
                OrigamiTrackerType.RELATIONSHIP -> fromRelationship()
                OrigamiTrackerType.SLEEP -> fromSleep()
                OrigamiTrackerType.SMOKE -> fromSmoke()
                OrigamiTrackerType.STEPS -> fromSteps()
                OrigamiTrackerType.STRESS -> fromStress()
                OrigamiTrackerType.WEIGHT -> fromWeight()
            }
        }

        /**
         * For example, forType(ALCOHOL) reaches this factory and yields ALCOHOL's own title and
         * image ids plus origami_alcohol_tracker_info_message; the other factories follow the same
         * pattern with their own constant and message.
         */
        private fun fromAlcohol() = SubmissionInfoUiConfiguration(
            OrigamiTrackerType.ALCOHOL.trackerTitleResource,
            OrigamiTrackerType.ALCOHOL.trackerImageResource,
            R.string.origami_alcohol_tracker_info_message
        )

        private fun fromBloodGlucose() = SubmissionInfoUiConfiguration(
            OrigamiTrackerType.BLOOD_GLUCOSE.trackerTitleResource,
            OrigamiTrackerType.BLOOD_GLUCOSE.trackerImageResource,
            R.string.origami_blood_glucose_tracker_info_message
        )

        private fun fromBloodPressure() = SubmissionInfoUiConfiguration(
            OrigamiTrackerType.BLOOD_PRESSURE.trackerTitleResource,
            OrigamiTrackerType.BLOOD_PRESSURE.trackerImageResource,
            R.string.origami_blood_pressure_tracker_info_message
        )

        private fun fromCholesterol() = SubmissionInfoUiConfiguration(
            OrigamiTrackerType.CHOLESTEROL.trackerTitleResource,
            OrigamiTrackerType.CHOLESTEROL.trackerImageResource,
            R.string.origami_cholesterol_tracker_info_message
        )

        private fun fromDiet() = SubmissionInfoUiConfiguration(
            OrigamiTrackerType.DIET.trackerTitleResource,
            OrigamiTrackerType.DIET.trackerImageResource,
            R.string.origami_diet_tracker_info_message
        )

        private fun fromFitness() = SubmissionInfoUiConfiguration(
            OrigamiTrackerType.FITNESS.trackerTitleResource,
            OrigamiTrackerType.FITNESS.trackerImageResource,
            R.string.origami_fitness_tracker_info_message
        )

        /**
         * Title and image come from MEDICATION_GROUP, the constant forType maps here, so they
         * match the enum entry that selected this factory.
         */
        private fun fromMedication() = SubmissionInfoUiConfiguration(
            OrigamiTrackerType.MEDICATION_GROUP.trackerTitleResource,
            OrigamiTrackerType.MEDICATION_GROUP.trackerImageResource,
            R.string.origami_medication_tracker_info_message
        )

        private fun fromRelationship() = SubmissionInfoUiConfiguration(
            OrigamiTrackerType.RELATIONSHIP.trackerTitleResource,
            OrigamiTrackerType.RELATIONSHIP.trackerImageResource,
            R.string.origami_relationship_tracker_info_message
        )

        private fun fromSleep() = SubmissionInfoUiConfiguration(
            OrigamiTrackerType.SLEEP.trackerTitleResource,
            OrigamiTrackerType.SLEEP.trackerImageResource,
            R.string.origami_sleep_tracker_info_message
        )

        private fun fromSmoke() = SubmissionInfoUiConfiguration(
            OrigamiTrackerType.SMOKE.trackerTitleResource,
            OrigamiTrackerType.SMOKE.trackerImageResource,
            R.string.origami_smoke_tracker_info_message
        )

        private fun fromSteps() = SubmissionInfoUiConfiguration(
            OrigamiTrackerType.STEPS.trackerTitleResource,
            OrigamiTrackerType.STEPS.trackerImageResource,
            R.string.origami_steps_tracker_info_message
        )

        private fun fromStress() = SubmissionInfoUiConfiguration(
            OrigamiTrackerType.STRESS.trackerTitleResource,
            OrigamiTrackerType.STRESS.trackerImageResource,
            R.string.origami_stress_tracker_info_message
        )

        /**
         * Adding a tracker type means adding a factory like this one and a matching branch in
         * forType, with its own info string resource.
         */
        private fun fromWeight() = SubmissionInfoUiConfiguration(
            OrigamiTrackerType.WEIGHT.trackerTitleResource,
            OrigamiTrackerType.WEIGHT.trackerImageResource,
            R.string.origami_weight_tracker_info_message
        )
    }
}
