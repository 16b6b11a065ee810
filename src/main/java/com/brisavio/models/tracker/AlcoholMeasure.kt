/*
 * A Measure that pairs an effective time frame with an integer alcohol-use value. create builds
 * the time frame from a single moment.
 */
package com.brisavio.models.tracker

import org.joda.time.DateTime

data class AlcoholMeasure(
        override val effectiveTimeFrame: EffectiveTimeFrame,
        val alcoholUse: Int
) : Measure {
    companion object {
        fun create(moment: DateTime, value: Int): AlcoholMeasure {
            return AlcoholMeasure(
                    EffectiveTimeFrame.create(moment),
                    value
            )
        }
    }
}
