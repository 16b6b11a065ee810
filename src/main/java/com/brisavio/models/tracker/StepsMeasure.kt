/*
 * Holds a step count together with the time frame it covers; the two factories build either an
 * interval frame or a single-moment frame and always leave additionalProperties null.
 */
package com.brisavio.models.tracker

import org.joda.time.DateTime

data class StepsMeasure(
    val stepCount: Int,
    override val effectiveTimeFrame: EffectiveTimeFrame,
    val additionalProperties: Map<String, String>?
) : Measure {
    companion object {
        fun create(start: DateTime, end: DateTime, steps: Int): StepsMeasure =
            StepsMeasure(
                stepCount = steps,
                effectiveTimeFrame = EffectiveTimeFrame.create(start, end),
                additionalProperties = null
            )

        /**
         * Single-moment variant, used by manual tracker entries.
         */
        fun create(moment: DateTime, steps: Int): StepsMeasure = StepsMeasure(
            stepCount = steps,
            effectiveTimeFrame = EffectiveTimeFrame.create(moment),
            additionalProperties = null
        )
    }
}
