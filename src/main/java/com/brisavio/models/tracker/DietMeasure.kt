/*
 * Describes one meal as a Measure, with its type, integer quality and quantity, and the time it
 * happened. The create method builds the time frame from a single DateTime.
 */
package com.brisavio.models.tracker

import org.joda.time.DateTime

data class DietMeasure(
        override val effectiveTimeFrame: EffectiveTimeFrame,
        val mealType: String, val mealQuality: Int, val mealQuantity: Int) : Measure {

    companion object {
        fun create(moment: DateTime, mealType: String, mealQuality: Int, mealQuantity: Int): DietMeasure {
            return DietMeasure(EffectiveTimeFrame.create(moment), mealType, mealQuality, mealQuantity)
        }
    }
}
