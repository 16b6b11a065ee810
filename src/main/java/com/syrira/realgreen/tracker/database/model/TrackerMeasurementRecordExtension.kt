/*
 * Copies a MeasurementProfile onto this existing record and returns the same record. Null text
 * becomes an empty string, and the nested limits are split into separate value and inclusive
 * fields.
 */
package com.syrira.realgreen.tracker.database.model

import com.brisavio.models.tracker.MeasurementProfile
import com.syrira.realgreen.database.record.gdtracker.TrackerMeasurementRecord
import java.util.Objects

fun TrackerMeasurementRecord.fromMeasurementProfile(measurementProfile: MeasurementProfile): TrackerMeasurementRecord {
    return this.apply {
        measurementType = measurementProfile.measurementType.orEmpty()
        unit = measurementProfile.unit.orEmpty()
        decimalPlaces = measurementProfile.decimalPlaces
        initialValue = measurementProfile.initialValue
        // If limits or either bound is absent, both the flag and the value for that bound are set
        // to null.
        isMaximumInclusive = measurementProfile.limits?.maximum?.inclusive
        isMinimumInclusive = measurementProfile.limits?.minimum?.inclusive
        maximumValue = measurementProfile.limits?.maximum?.value
        minimumValue = measurementProfile.limits?.minimum?.value
        round = measurementProfile.round
        // The id depends only on type and unit, so two profiles with the same pair get the same
        // id.
        id = Objects.hash(measurementType, unit)
    }
}
