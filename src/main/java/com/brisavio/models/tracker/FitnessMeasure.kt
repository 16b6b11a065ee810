/*
 * Pairs a fitness level with the single instant it was measured at; create builds that
 * instant-only time frame for the Measure contract.
 */
package com.brisavio.models.tracker

import org.joda.time.DateTime

data class FitnessMeasure(
    override val effectiveTimeFrame: EffectiveTimeFrame,
    val fitnessLevel: Int
) : Measure {
    companion object{
        fun create(moment: DateTime, fitnessLevel: Int) : FitnessMeasure{
            return FitnessMeasure(
                effectiveTimeFrame = EffectiveTimeFrame.create(moment),
                fitnessLevel = fitnessLevel
            )
        }
    }
}
