/*
 * Maps a submission measurement type to its seek bar settings, or to null for any type without a
 * seek bar. Only diet meal quality, stress level and fitness level are mapped, and each yields a
 * maximum rating of 5.
 */
package com.syrira.realgreen.origami.presentation.submission.component.seekbar.model

import com.syrira.realgreen.tracker.database.model.TrackerMeasurement.SubmissionMeasurementType

data class SeekBarUiConfiguration (
    val maxRatingValue: Int
) {
    companion object {
        /**
         * A null type falls into the else branch, so callers get null for both null and unmapped
         * types.
         */
        fun fromSubmissionMeasurementTypeOrNull(submissionMeasurementType: SubmissionMeasurementType?): SeekBarUiConfiguration? =
            when (submissionMeasurementType) {
                SubmissionMeasurementType.DIET_MEAL_QUALITY -> fromDietMealQuality()
                SubmissionMeasurementType.STRESS_LEVEL -> fromStressLevel()
                SubmissionMeasurementType.FITNESS_LEVEL -> fromFitnessLevel()
                else -> null
            }

        private fun fromDietMealQuality() = SeekBarUiConfiguration(maxRatingValue = 5)

        private fun fromStressLevel() = SeekBarUiConfiguration(maxRatingValue = 5)

        private fun fromFitnessLevel() = SeekBarUiConfiguration(maxRatingValue = 5)
    }
}
