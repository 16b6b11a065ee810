/*
 * A Measure that pairs a blood glucose value and unit with an effective time frame and a meal
 * relationship. create builds one from a moment.
 */
package com.brisavio.models.tracker

import org.joda.time.DateTime

data class BloodGlucoseMeasure(
        override val effectiveTimeFrame: EffectiveTimeFrame,
        val bloodGlucose: BloodGlucose,
        val temporalRelationshipToMeal: String = FASTING_GLUCOSE
) : Measure {
    data class BloodGlucose(val value: Double, val unit: String)

    companion object {

        /**
         * This is the meal relationship used when none is passed, as create does.
         */
        private const val FASTING_GLUCOSE = "fasting"

        fun create(moment: DateTime, value: Double, unit: String): BloodGlucoseMeasure {
            return BloodGlucoseMeasure(
                    EffectiveTimeFrame.create(moment),
                    BloodGlucose(
                            value,
                            unit
                    )
            )
        }
    }
}
