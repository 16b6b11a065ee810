/*
 * Records a medication dose at a point in time as a Measure, with a companion factory that builds
 * the time frame from a DateTime.
 */
package com.brisavio.models.tracker

import org.joda.time.DateTime

/**
 * Only dosage is a var, so changing it alters equals and hashCode, which matters if the instance
 * is a hash key.
 */
data class MedicationMeasure (
        override val effectiveTimeFrame: EffectiveTimeFrame,
         val rxCode: String, var dosage: Double = 0.0, val medicationName: String?,
        val medicationGroupId: String?, val medicationDosage: Double = 0.0,
        val greenDayValue: Int  )
: Measure {
      companion object {
          /**
           * Passes moment through EffectiveTimeFrame.create and keeps the other arguments in
           * constructor order.
           */
          fun create (
          moment: DateTime,
          rxCode: String, dosage: Double, medicationName: String?, medicationGroupId: String?, medicationDosage: Double, greenDayValue: Int
         ): MedicationMeasure {
             return MedicationMeasure(EffectiveTimeFrame.create(moment), rxCode, dosage, medicationName, medicationGroupId, medicationDosage, greenDayValue)
         }
      }
}
