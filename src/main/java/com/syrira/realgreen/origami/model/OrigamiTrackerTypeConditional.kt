/*
 * Limits tracker types to five that carry a conditional question and maps each one to its string
 * resources for the question, the description and the title. fromOrigamiTrackerType is how a wider
 * OrigamiTrackerType becomes one of these, and it returns null for any type outside the five, so
 * callers must handle null before asking for resources.
 */
package com.syrira.realgreen.origami.model

import com.syrira.realgreen.origami.R

enum class OrigamiTrackerTypeConditional {
    ALCOHOL,
    BLOOD_GLUCOSE,
    MEDICATION,
    SMOKE,
    WEIGHT;

    /**
     * MEDICATION is the only constant that reaches the else branch, so its question resource is 0,
     * and the same holds for its description below.
     */
    fun provideQuestionTextResource(): Int =
        when (this) {
            ALCOHOL -> R.string.alcohol_conditional_question
            BLOOD_GLUCOSE -> R.string.blood_glucose_conditional_question
            SMOKE -> R.string.smoke_conditional_question
            WEIGHT -> R.string.weight_conditional_question
            else -> 0
        }

    fun provideDescriptionTextResource(): Int =
        when (this) {
            ALCOHOL -> R.string.origami_alcohol_conditional_description
            BLOOD_GLUCOSE -> R.string.origami_blood_glucose_conditional_description
            SMOKE -> R.string.origami_smoke_conditional_description
            WEIGHT -> R.string.origami_weight_conditional_description
            else -> 0
        }

    /**
     * There is no else branch, so this when covers every constant, and adding a constant stops
     * compilation until it has a title here.
     */
    fun provideTitleTextResource(): Int =
        when (this) {
            ALCOHOL -> R.string.alcohol_tracker
            BLOOD_GLUCOSE -> R.string.blood_glucose_tracker
            SMOKE -> R.string.smoke_tracker
            WEIGHT -> R.string.weight_tracker
            MEDICATION -> R.string.medication_tracker
        }

    companion object {

        fun fromOrigamiTrackerType(origamiTrackerType: OrigamiTrackerType?) =
            when (origamiTrackerType) {
                OrigamiTrackerType.ALCOHOL -> ALCOHOL
                OrigamiTrackerType.BLOOD_GLUCOSE -> BLOOD_GLUCOSE
                // MEDICATION_GROUP becomes MEDICATION; a null argument, or any type not listed,
                // falls to else and yields null.
                OrigamiTrackerType.MEDICATION_GROUP -> MEDICATION
                OrigamiTrackerType.SMOKE -> SMOKE
                OrigamiTrackerType.WEIGHT -> WEIGHT
                else -> null
            }
    }
}
