/*
 * Maps each tracker type to the Android resource IDs a submission screen needs: a title and an
 * image taken from the tracker type itself, plus two question strings chosen here. Two public
 * entry points, forStandaloneFragment and forGdtStack, send each type to one private builder, and
 * every builder call returns a new instance. The two entry points agree for every type except
 * SLEEP and STEPS, whose builders take a flag. The standalone variant of those two turns on the
 * info block, and for SLEEP alone it also sets a confirmation dialog message.
 */
package com.syrira.realgreen.origami.presentation.submission.common.model

import com.syrira.realgreen.origami.R
import com.syrira.realgreen.origami.model.OrigamiTrackerType

/**
 * Holds resource IDs rather than resolved text, so the consumer must resolve them against a
 * Context. A null confirmationDialogMessageRes means no confirmation message is configured, and
 * infoBlockShow defaults to false. infoBlockShow is the only var, so a holder can flip it after
 * creation. Because every builder call creates a new object, such a change never reaches later
 * results.
 */
data class SubmissionUiConfiguration(
    val trackerTitleRes: Int,
    val trackerImageRes: Int,
    val trackerQuestionTodayRes: Int,
    val trackerQuestionRes: Int,
    val confirmationDialogMessageRes: Int? = null,
    var infoBlockShow: Boolean = false
) {
    companion object {
        /**
         * Used when the submission screen stands alone. The when is an expression with no else
         * branch, so it must cover every tracker type, and adding a new type stops compilation
         * here until a branch is added. Example: SLEEP goes to fromSleep(false), which yields
         * sleep_dates_too_close as the dialog message and infoBlockShow = true.
         */
        fun forStandaloneFragment(origamiTrackerType: OrigamiTrackerType): SubmissionUiConfiguration {
            return when (origamiTrackerType) {
                OrigamiTrackerType.ALCOHOL -> fromAlcohol()
                OrigamiTrackerType.BLOOD_GLUCOSE -> fromBloodGlucose()
                OrigamiTrackerType.BLOOD_PRESSURE -> fromBloodPressure()
                OrigamiTrackerType.CHOLESTEROL -> fromCholesterol()
                OrigamiTrackerType.DIET -> fromDiet()
                OrigamiTrackerType.FITNESS -> fromFitness()
                OrigamiTrackerType.MEDICATION_GROUP -> fromMedication()
                OrigamiTrackerType.RELATIONSHIP -> fromRelationship()
                OrigamiTrackerType.SLEEP -> fromSleep(isForGdtStack = false)
                OrigamiTrackerType.SMOKE -> fromSmoke()
                OrigamiTrackerType.STEPS -> fromSteps(isForGdtStack = false)
                OrigamiTrackerType.STRESS -> fromStress()
                OrigamiTrackerType.WEIGHT -> fromWeight()
            }
        }

        /**
         * Mirrors forStandaloneFragment branch for branch. The only differences are the true flag
         * passed for SLEEP and STEPS, which makes both come back with no dialog message and
         * infoBlockShow false. Keep the two branch lists in step when adding a type, since each
         * must be exhaustive on its own.
         */
        fun forGdtStack(origamiTrackerType: OrigamiTrackerType): SubmissionUiConfiguration {
            return when (origamiTrackerType) {
                OrigamiTrackerType.ALCOHOL -> fromAlcohol()
                OrigamiTrackerType.BLOOD_GLUCOSE -> fromBloodGlucose()
                OrigamiTrackerType.BLOOD_PRESSURE -> fromBloodPressure()
                OrigamiTrackerType.CHOLESTEROL -> fromCholesterol()
                OrigamiTrackerType.DIET -> fromDiet()
                OrigamiTrackerType.FITNESS -> fromFitness()
                OrigamiTrackerType.MEDICATION_GROUP -> fromMedication()
                OrigamiTrackerType.RELATIONSHIP -> fromRelationship()
                OrigamiTrackerType.SLEEP -> fromSleep(isForGdtStack = true)
                OrigamiTrackerType.SMOKE -> fromSmoke()
                OrigamiTrackerType.STEPS -> fromSteps(isForGdtStack = true)
                OrigamiTrackerType.STRESS -> fromStress()
                OrigamiTrackerType.WEIGHT -> fromWeight()
            }
        }

        /**
         * Each plain builder pairs the type's own title and image resources with its "today"
         * question and its general question. The dialog message and the info block stay at their
         * defaults.
         */
        private fun fromAlcohol() = SubmissionUiConfiguration(
            trackerTitleRes = OrigamiTrackerType.ALCOHOL.trackerTitleResource,
            trackerImageRes = OrigamiTrackerType.ALCOHOL.trackerImageResource,
            trackerQuestionTodayRes = R.string.origami_alcohol_tracker_question_today,
            trackerQuestionRes = R.string.origami_alcohol_tracker_question
        )

        private fun fromBloodGlucose(): SubmissionUiConfiguration = SubmissionUiConfiguration(
            trackerTitleRes = OrigamiTrackerType.BLOOD_GLUCOSE.trackerTitleResource,
            trackerImageRes = OrigamiTrackerType.BLOOD_GLUCOSE.trackerImageResource,
            trackerQuestionTodayRes = R.string.origami_blood_glucose_tracker_question_today,
            trackerQuestionRes = R.string.origami_blood_glucose_tracker_question
        )

        private fun fromBloodPressure(): SubmissionUiConfiguration = SubmissionUiConfiguration(
            trackerTitleRes = OrigamiTrackerType.BLOOD_PRESSURE.trackerTitleResource,
            trackerImageRes = OrigamiTrackerType.BLOOD_PRESSURE.trackerImageResource,
            trackerQuestionTodayRes = R.string.origami_blood_pressure_tracker_question_today,
            trackerQuestionRes = R.string.origami_blood_pressure_tracker_question
        )

        private fun fromCholesterol() = SubmissionUiConfiguration(
            trackerTitleRes = OrigamiTrackerType.CHOLESTEROL.trackerTitleResource,
            trackerImageRes = OrigamiTrackerType.CHOLESTEROL.trackerImageResource,
            trackerQuestionTodayRes = R.string.origami_cholesterol_tracker_question_today,
            trackerQuestionRes = R.string.origami_cholesterol_tracker_question
        )

        private fun fromDiet() = SubmissionUiConfiguration(
            trackerTitleRes = OrigamiTrackerType.DIET.trackerTitleResource,
            trackerImageRes = OrigamiTrackerType.DIET.trackerImageResource,
            trackerQuestionTodayRes = R.string.origami_diet_tracker_question_today,
            trackerQuestionRes = R.string.origami_diet_tracker_question
        )

        private fun fromFitness() = SubmissionUiConfiguration(
            trackerTitleRes = OrigamiTrackerType.FITNESS.trackerTitleResource,
            trackerImageRes = OrigamiTrackerType.FITNESS.trackerImageResource,
            trackerQuestionTodayRes = R.string.origami_fitness_tracker_question_today,
            trackerQuestionRes = R.string.origami_fitness_tracker_question
        )

        /**
         * The enum constant is MEDICATION_GROUP while the question strings use the medication
         * prefix; both entry points route that type here.
         */
        private fun fromMedication() = SubmissionUiConfiguration(
            trackerTitleRes = OrigamiTrackerType.MEDICATION_GROUP.trackerTitleResource,
            trackerImageRes = OrigamiTrackerType.MEDICATION_GROUP.trackerImageResource,
            trackerQuestionTodayRes = R.string.origami_medication_tracker_question_today,
            trackerQuestionRes = R.string.origami_medication_tracker_question
        )

        private fun fromRelationship() = SubmissionUiConfiguration(
            trackerTitleRes = OrigamiTrackerType.RELATIONSHIP.trackerTitleResource,
            trackerImageRes = OrigamiTrackerType.RELATIONSHIP.trackerImageResource,
            trackerQuestionTodayRes = R.string.origami_relationship_tracker_question_today,
            trackerQuestionRes = R.string.origami_relationship_tracker_question
        )

        /**
         * The flag picks between two full constructions rather than copying one, and both share
         * the same title, image and questions. Only the false branch, used by the standalone entry
         * point, sets the sleep_dates_too_close message and shows the info block.
         */
        private fun fromSleep(isForGdtStack: Boolean) = if (isForGdtStack) SubmissionUiConfiguration(
            trackerTitleRes = OrigamiTrackerType.SLEEP.trackerTitleResource,
            trackerImageRes = OrigamiTrackerType.SLEEP.trackerImageResource,
            trackerQuestionTodayRes = R.string.origami_sleep_tracker_question_today,
            trackerQuestionRes = R.string.origami_sleep_tracker_question
        ) else SubmissionUiConfiguration(
            trackerTitleRes = OrigamiTrackerType.SLEEP.trackerTitleResource,
            trackerImageRes = OrigamiTrackerType.SLEEP.trackerImageResource,
            trackerQuestionTodayRes = R.string.origami_sleep_tracker_question_today,
            trackerQuestionRes = R.string.origami_sleep_tracker_question,
            confirmationDialogMessageRes = R.string.sleep_dates_too_close,
            infoBlockShow = true
        )

        private fun fromSmoke() = SubmissionUiConfiguration(
            trackerTitleRes = OrigamiTrackerType.SMOKE.trackerTitleResource,
            trackerImageRes = OrigamiTrackerType.SMOKE.trackerImageResource,
            trackerQuestionTodayRes = R.string.origami_smoke_tracker_question_today,
            trackerQuestionRes = R.string.origami_smoke_tracker_question
        )

        /**
         * Like fromSleep, but the standalone branch only sets infoBlockShow = true.
         * confirmationDialogMessageRes stays null in both branches, so no confirmation message is
         * configured for steps in either context.
         */
        private fun fromSteps(isForGdtStack: Boolean) = if (isForGdtStack) SubmissionUiConfiguration(
            trackerTitleRes = OrigamiTrackerType.STEPS.trackerTitleResource,
            trackerImageRes = OrigamiTrackerType.STEPS.trackerImageResource,
            trackerQuestionTodayRes = R.string.origami_steps_tracker_question_today,
            trackerQuestionRes = R.string.origami_steps_tracker_question
        ) else SubmissionUiConfiguration(
            trackerTitleRes = OrigamiTrackerType.STEPS.trackerTitleResource,
            trackerImageRes = OrigamiTrackerType.STEPS.trackerImageResource,
            trackerQuestionTodayRes = R.string.origami_steps_tracker_question_today,
            trackerQuestionRes = R.string.origami_steps_tracker_question,
            infoBlockShow = true
        )

        private fun fromStress() = SubmissionUiConfiguration(
            trackerTitleRes = OrigamiTrackerType.STRESS.trackerTitleResource,
            trackerImageRes = OrigamiTrackerType.STRESS.trackerImageResource,
            trackerQuestionTodayRes = R.string.origami_stress_tracker_question_today,
            trackerQuestionRes = R.string.origami_stress_tracker_question
        )

        /**
         * The last plain builder; like the others it takes no flag, so both entry points return
         * equal configurations for WEIGHT.
         */
        private fun fromWeight() = SubmissionUiConfiguration(
            trackerTitleRes = OrigamiTrackerType.WEIGHT.trackerTitleResource,
            trackerImageRes = OrigamiTrackerType.WEIGHT.trackerImageResource,
            trackerQuestionTodayRes = R.string.origami_weight_tracker_question_today,
            trackerQuestionRes = R.string.origami_weight_tracker_question
        )
    }
}
