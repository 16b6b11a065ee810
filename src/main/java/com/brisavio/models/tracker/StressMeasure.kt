/*
 * Pairs a stress level with the single moment it was recorded, and create builds that moment-only
 * time frame.
 */
package com.brisavio.models.tracker

import org.joda.time.DateTime

data class StressMeasure(
    override val effectiveTimeFrame: EffectiveTimeFrame,
    val stressLevel: Int
) : Measure {
    companion object {
        fun create(moment: DateTime, stressLevel: Int): StressMeasure = StressMeasure(
            effectiveTimeFrame = EffectiveTimeFrame.create(moment),
            stressLevel = stressLevel
        )
    }
}
