/*
 * Records an integer relationship value at a point in time as a Measure.
 */
package com.brisavio.models.tracker

import org.joda.time.DateTime

data class RelationshipMeasure (override val effectiveTimeFrame: EffectiveTimeFrame, val relationship: Int ) : Measure {
   companion object {
       /**
        * Wraps moment with EffectiveTimeFrame.create before constructing.
        */
       fun create (
               moment: DateTime, relationship: Int
       ): RelationshipMeasure {
           return RelationshipMeasure(EffectiveTimeFrame.create(moment), relationship)
       }
   }
}
