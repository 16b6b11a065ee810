/*
 * Holds one blood-pressure reading: an effective time frame plus systolic and diastolic values,
 * each carrying its own unit. The create factory wraps raw numbers and a DateTime into these
 * nested types.
 */
package com.brisavio.models.tracker

import org.joda.time.DateTime

data class BloodPressureMeasure(
    override val effectiveTimeFrame: EffectiveTimeFrame,
    val systolicBloodPressure: SystolicBloodPressure,
    val diastolicBloodPressure: DiastolicBloodPressure
) : Measure {

    data class SystolicBloodPressure(
        val value: Double,
        val unit: String
    )

    data class DiastolicBloodPressure(
        val value: Double,
        val unit: String
    )

    companion object {

        /**
         * Arguments share types pairwise, so swapping systolic and diastolic compiles without
         * error.
         */
        fun create(
            moment: DateTime,
            valueSystolic: Double,
            unitSystolic: String,
            valueDiastolic: Double,
            unitDiastolic: String
        ): BloodPressureMeasure {
            return BloodPressureMeasure(
                EffectiveTimeFrame.create(moment),
                SystolicBloodPressure(valueSystolic, unitSystolic),
                DiastolicBloodPressure(valueDiastolic, unitDiastolic)
            )
        }
    }
}
