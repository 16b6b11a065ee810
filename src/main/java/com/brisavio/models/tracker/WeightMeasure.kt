/*
 * Pairs one body weight value and its unit with an effective time frame, which the create factory
 * builds from a single moment.
 */
package com.brisavio.models.tracker

import org.joda.time.DateTime

data class WeightMeasure(
    override val effectiveTimeFrame: EffectiveTimeFrame,
    val bodyWeight: Weight
) : Measure {
    data class Weight(val value: Double, val unit: String)

    companion object {
        fun create(moment: DateTime, value: Double, unit: String): WeightMeasure {
            return WeightMeasure(EffectiveTimeFrame.create(moment), Weight(value, unit))
        }
    }
}
