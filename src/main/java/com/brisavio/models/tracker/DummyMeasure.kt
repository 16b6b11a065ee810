/*
 * A Measure that carries only a time frame and no reading values. The create method derives that
 * frame from one DateTime.
 */
package com.brisavio.models.tracker

import org.joda.time.DateTime

data class DummyMeasure(override val effectiveTimeFrame: EffectiveTimeFrame) : Measure {

    companion object {
        fun create(moment: DateTime): DummyMeasure {
            return DummyMeasure(EffectiveTimeFrame.create(moment))
        }
    }
}
