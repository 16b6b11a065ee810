/*
 * Pairs one smoke level with a time frame built from a single moment, which create wraps for the
 * caller.
 */
package com.brisavio.models.tracker

import org.joda.time.DateTime

data class SmokeMeasure(
    override val effectiveTimeFrame: EffectiveTimeFrame,
    val smokeLevel: Int
) : Measure {
    companion object {
        fun create(moment: DateTime, value: Int): SmokeMeasure {
            return SmokeMeasure(EffectiveTimeFrame.create(moment), value)
        }
    }
}
