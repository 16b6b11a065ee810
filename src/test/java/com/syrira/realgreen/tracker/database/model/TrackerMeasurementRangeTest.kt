package com.syrira.realgreen.tracker.database.model

import com.syrira.realgreen.database.record.gdtracker.TrackerMeasurementRecord
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** A measurement outside the allowed range is refused; bounds are compared at the profile's precision. */
class TrackerMeasurementRangeTest {

    private fun measurement(decimalPlaces: Int, round: Boolean) = TrackerMeasurement.fromTrackerMeasurementRecord(
        TrackerMeasurementRecord().apply {
            measurementType = TrackerMeasurement.MeasurementType.values().first { it != TrackerMeasurement.MeasurementType.UNDEFINED }.name
            unit = "kg"
            this.decimalPlaces = decimalPlaces
            this.round = round
            minimumValue = 0.0
            isMinimumInclusive = false
            maximumValue = 10.0
            isMaximumInclusive = true
        })

    @Test
    fun exclusiveMinimumMovesInByOneStepAndValuesPastTheMaximumAreRefused() {
        val weight = measurement(decimalPlaces = 1, round = true)
        assertFalse(weight.isInRange(0.0))
        assertTrue(weight.isInRange(0.1))
        assertTrue(weight.isInRange(10.0))
        assertFalse(weight.isInRange(10.2))
        assertFalse(weight.isInRange(-3.0))
    }

    @Test
    fun valuesAreRoundedOrCutToTheDecimalPlacesBeforeTheComparison() {
        // 10.04 rounds to 10.0 and is kept, 10.06 rounds to 10.1 and is refused.
        assertTrue(measurement(decimalPlaces = 1, round = true).isInRange(10.04))
        assertFalse(measurement(decimalPlaces = 1, round = true).isInRange(10.06))
        // Without rounding 10.09 is cut to 10.0 and kept.
        assertTrue(measurement(decimalPlaces = 1, round = false).isInRange(10.09))
    }

    @Test
    fun aValueJustPastTheMaximumIsRefusedWhenCut() {
        // 10.1 is cut to 10.1, not to 10.0 as its binary expansion 10.0999... would give.
        assertFalse(measurement(decimalPlaces = 1, round = false).isInRange(10.1))
    }
}
