/*
 * Defines a Realm-stored record that describes one kind of tracker measurement: its unit, decimal
 * places, a rounding flag, a starting value and a bounded range, keyed by an integer hash of type
 * and unit. The companion object builds three fixed preset lists, named US, BR and NZ. Each list
 * holds nine unmanaged records for the same nine types in the same order, and the lists differ in
 * units, starting values and ranges. Every preset sets its descriptive fields first and recomputes
 * id last, because the id initializer only sees the default strings. The field-name constants
 * mirror the property names for string-based queries.
 */
package com.syrira.realgreen.database.record.gdtracker

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.Objects

/**
 * Declared open because Realm manages model classes through generated subclasses, and Kotlin
 * classes are final unless marked open.
 */
open class TrackerMeasurementRecord : RealmObject() {

    companion object {

        // field names
        const val MEASUREMENT_TYPE_FIELD = "measurementType"
        /**
         * The same rule holds for the primary key column: a query by this name matches the
         * Objects.hash value of a record's type and unit, not a sequential number.
         */
        const val ID_FIELD = "id"

        /**
         * US: FASTING_GLUCOSE, TOTAL_CHOLESTEROL, SYSTOLIC, DIASTOLIC, WEIGHT, ALCOHOL, SMOKE, STEPS, MEDICATION
         * Unit: mg/dL, mg/dL, mmHg, mmHg, lb, none, none, none, none
         * Decimal places: 0, 0, 0, 0, 0, 0, 0, 0, 0
         * Round: true, true, true, true, true, true, true, true, true
         * Initial Value: 85, 125, 100, 70, 180, 0, 0, 0, 0
         * Min: 2, 50, 50, 20, 50, 0, 0, 0, 0
         * Max: 2000, 1200, 300, 200, 1200, 10, 100, 150000, 20
         */
        val US_DEFAULT_MEASUREMENT = listOf(
            TrackerMeasurementRecord().apply {
                // The list is built once, when the companion object is first initialised. Every
                // access returns these same mutable instances, so changing a property on one
                // element changes that default for the rest of the process.
                measurementType = "FASTING_GLUCOSE"
                unit = "mg/dL"
                decimalPlaces = 0
                round = true
                initialValue = 85.0
                minimumValue = 2.0
                // Every preset in all three lists sets both inclusive flags to true. Each
                // initialValue falls inside its own minimum and maximum: here 85 lies between 2
                // and 2000.
                isMinimumInclusive = true
                maximumValue = 2000.0
                isMaximumInclusive = true
                // Assigned after type and unit so the hash sees their final values. Objects.hash
                // combines its arguments in order through Arrays.hashCode, so changing either
                // string changes the key. Moving this line above the two string assignments would
                // give every preset the id of the empty defaults.
                id = Objects.hash(measurementType, unit)
            },
            TrackerMeasurementRecord().apply {
                measurementType = "TOTAL_CHOLESTEROL"
                unit = "mg/dL"
                decimalPlaces = 0
                round = true
                initialValue = 125.0
                minimumValue = 50.0
                isMinimumInclusive = true
                maximumValue = 1200.0
                isMaximumInclusive = true
                id = Objects.hash(measurementType, unit)
            },
            TrackerMeasurementRecord().apply {
                measurementType = "SYSTOLIC"
                unit = "mmHg"
                decimalPlaces = 0
                round = true
                initialValue = 100.0
                minimumValue = 50.0
                isMinimumInclusive = true
                maximumValue = 300.0
                isMaximumInclusive = true
                id = Objects.hash(measurementType, unit)
            },
            TrackerMeasurementRecord().apply {
                measurementType = "DIASTOLIC"
                unit = "mmHg"
                decimalPlaces = 0
                round = true
                initialValue = 70.0
                minimumValue = 20.0
                isMinimumInclusive = true
                maximumValue = 200.0
                isMaximumInclusive = true
                id = Objects.hash(measurementType, unit)
            },
            TrackerMeasurementRecord().apply {
                measurementType = "WEIGHT"
                unit = "lb"
                decimalPlaces = 0
                round = true
                initialValue = 180.0
                minimumValue = 50.0
                isMinimumInclusive = true
                maximumValue = 1200.0
                isMaximumInclusive = true
                id = Objects.hash(measurementType, unit)
            },
            TrackerMeasurementRecord().apply {
                measurementType = "ALCOHOL"
                // The unitless types use an empty unit string, which still takes part in the hash.
                // Their type and unit are the same in all three lists, so each of these ids is the
                // same in US, BR and NZ.
                unit = ""
                decimalPlaces = 0
                round = true
                initialValue = 0.0
                minimumValue = 0.0
                isMinimumInclusive = true
                maximumValue = 10.0
                isMaximumInclusive = true
                id = Objects.hash(measurementType, unit)
            },
            TrackerMeasurementRecord().apply {
                measurementType = "SMOKE"
                unit = ""
                decimalPlaces = 0
                round = true
                initialValue = 0.0
                minimumValue = 0.0
                isMinimumInclusive = true
                maximumValue = 100.0
                isMaximumInclusive = true
                id = Objects.hash(measurementType, unit)
            },
            TrackerMeasurementRecord().apply {
                measurementType = "STEPS"
                unit = ""
                decimalPlaces = 0
                round = true
                initialValue = 0.0
                minimumValue = 0.0
                isMinimumInclusive = true
                maximumValue = 150000.0
                isMaximumInclusive = true
                id = Objects.hash(measurementType, unit)
            },
            TrackerMeasurementRecord().apply {
                measurementType = "MEDICATION"
                unit = ""
                decimalPlaces = 0
                round = true
                initialValue = 0.0
                minimumValue = 0.0
                isMinimumInclusive = true
                maximumValue = 20.0
                isMaximumInclusive = true
                id = Objects.hash(measurementType, unit)
            })

        /**
         * BR: FASTING_GLUCOSE, TOTAL_CHOLESTEROL, SYSTOLIC, DIASTOLIC, WEIGHT, ALCOHOL, SMOKE, STEPS, MEDICATION
         * Unit: mg/dL, mg/dL, mmHg, mmHg, kg, none, none, none, none
         * Decimal places: 0, 0, 0, 0, 0, 0, 0, 0, 0
         * Round: true, true, true, true, true, true, true, true, true
         * Initial Value: 85, 125, 105, 70, 82, 0, 0, 0, 0
         * Min: 2, 50, 50, 20, 18, 0, 0, 0, 0
         * Max: 2000, 1200, 300, 200, 545, 10, 100, 150000, 20
         */
        val BR_DEFAULT_MEASUREMENT = listOf(
            TrackerMeasurementRecord().apply {
                // Holds the same nine types in the same order as the US list, and only the
                // systolic starting value (105 rather than 100) and the weight entry differ.
                // FASTING_GLUCOSE here has the same type and unit as in the US list, so both
                // records hash to one id. Records that share a primary key cannot exist as two
                // separate rows in one Realm.
                measurementType = "FASTING_GLUCOSE"
                unit = "mg/dL"
                decimalPlaces = 0
                round = true
                initialValue = 85.0
                minimumValue = 2.0
                isMinimumInclusive = true
                maximumValue = 2000.0
                isMaximumInclusive = true
                id = Objects.hash(measurementType, unit)
            },
            TrackerMeasurementRecord().apply {
                measurementType = "TOTAL_CHOLESTEROL"
                unit = "mg/dL"
                decimalPlaces = 0
                round = true
                initialValue = 125.0
                minimumValue = 50.0
                isMinimumInclusive = true
                maximumValue = 1200.0
                isMaximumInclusive = true
                id = Objects.hash(measurementType, unit)
            },
            TrackerMeasurementRecord().apply {
                measurementType = "SYSTOLIC"
                unit = "mmHg"
                decimalPlaces = 0
                round = true
                initialValue = 105.0
                minimumValue = 50.0
                isMinimumInclusive = true
                maximumValue = 300.0
                isMaximumInclusive = true
                id = Objects.hash(measurementType, unit)
            },
            TrackerMeasurementRecord().apply {
                measurementType = "DIASTOLIC"
                unit = "mmHg"
                decimalPlaces = 0
                round = true
                initialValue = 70.0
                minimumValue = 20.0
                isMinimumInclusive = true
                maximumValue = 200.0
                isMaximumInclusive = true
                id = Objects.hash(measurementType, unit)
            },
            TrackerMeasurementRecord().apply {
                measurementType = "WEIGHT"
                // Switching the unit from lb to kg changes the hash, so this weight record gets a
                // different id from the US one even though the type matches. Its starting value
                // and range (82, 18 to 545) also differ from the US values (180, 50 to 1200).
                unit = "kg"
                decimalPlaces = 0
                round = true
                initialValue = 82.0
                minimumValue = 18.0
                isMinimumInclusive = true
                maximumValue = 545.0
                isMaximumInclusive = true
                id = Objects.hash(measurementType, unit)
            },
            TrackerMeasurementRecord().apply {
                measurementType = "ALCOHOL"
                unit = ""
                decimalPlaces = 0
                round = true
                initialValue = 0.0
                minimumValue = 0.0
                isMinimumInclusive = true
                maximumValue = 10.0
                isMaximumInclusive = true
                id = Objects.hash(measurementType, unit)
            },
            TrackerMeasurementRecord().apply {
                measurementType = "SMOKE"
                unit = ""
                decimalPlaces = 0
                round = true
                initialValue = 0.0
                minimumValue = 0.0
                isMinimumInclusive = true
                maximumValue = 100.0
                isMaximumInclusive = true
                id = Objects.hash(measurementType, unit)
            },
            TrackerMeasurementRecord().apply {
                measurementType = "STEPS"
                unit = ""
                decimalPlaces = 0
                round = true
                initialValue = 0.0
                minimumValue = 0.0
                isMinimumInclusive = true
                maximumValue = 150000.0
                isMaximumInclusive = true
                id = Objects.hash(measurementType, unit)
            },
            TrackerMeasurementRecord().apply {
                measurementType = "MEDICATION"
                unit = ""
                decimalPlaces = 0
                round = true
                initialValue = 0.0
                minimumValue = 0.0
                isMinimumInclusive = true
                maximumValue = 20.0
                isMaximumInclusive = true
                id = Objects.hash(measurementType, unit)
            })

        /**
         * NZ: FASTING_GLUCOSE, TOTAL_CHOLESTEROL, SYSTOLIC, DIASTOLIC, WEIGHT, ALCOHOL, SMOKE, STEPS, MEDICATION
         * Unit: mmol/L, mmol/L, mmHg, mmHg, kg, none, none, none, none
         * Decimal places: 1, 1, 0, 0, 0, 0, 0, 0, 0
         * Round: false, false, true, true, true, true, true, true, true
         * Initial Value: 5, 5, 105, 70, 82, 0, 0, 0, 0
         * Min: 0.1, 1.3, 50, 20, 18, 0, 0, 0, 0
         * Max: 100, 32, 300, 200, 545, 10, 100, 150000, 20
         */
        val NZ_DEFAULT_MEASUREMENT = listOf(
            TrackerMeasurementRecord().apply {
                // Glucose and cholesterol use mmol/L here, so their ids differ from the US and BR
                // entries. The other seven entries repeat BR's types, units and values exactly,
                // weight in kg included, so they also repeat BR's ids.
                measurementType = "FASTING_GLUCOSE"
                unit = "mmol/L"
                // The two mmol/L entries are the only presets with one decimal place and round set
                // to false; every other preset uses zero decimal places with round true. The
                // bounds 0.1 here and 1.3 for cholesterol are themselves given to one decimal
                // place.
                decimalPlaces = 1
                round = false
                initialValue = 5.0
                minimumValue = 0.1
                isMinimumInclusive = true
                maximumValue = 100.0
                isMaximumInclusive = true
                id = Objects.hash(measurementType, unit)
            },
            TrackerMeasurementRecord().apply {
                measurementType = "TOTAL_CHOLESTEROL"
                unit = "mmol/L"
                decimalPlaces = 1
                round = false
                initialValue = 5.0
                // Cholesterol's range is 1.3 to 32 with a starting value of 5, against 50 to 1200
                // and 125 for the mg/dL presets, so range checks must read the bounds of the
                // matching record rather than assume one scale per type.
                minimumValue = 1.3
                isMinimumInclusive = true
                maximumValue = 32.0
                isMaximumInclusive = true
                id = Objects.hash(measurementType, unit)
            },
            TrackerMeasurementRecord().apply {
                measurementType = "SYSTOLIC"
                unit = "mmHg"
                decimalPlaces = 0
                round = true
                initialValue = 105.0
                minimumValue = 50.0
                isMinimumInclusive = true
                maximumValue = 300.0
                isMaximumInclusive = true
                id = Objects.hash(measurementType, unit)
            },
            TrackerMeasurementRecord().apply {
                measurementType = "DIASTOLIC"
                unit = "mmHg"
                decimalPlaces = 0
                round = true
                initialValue = 70.0
                minimumValue = 20.0
                isMinimumInclusive = true
                maximumValue = 200.0
                isMaximumInclusive = true
                id = Objects.hash(measurementType, unit)
            },
            TrackerMeasurementRecord().apply {
                measurementType = "WEIGHT"
                unit = "kg"
                decimalPlaces = 0
                round = true
                initialValue = 82.0
                minimumValue = 18.0
                isMinimumInclusive = true
                maximumValue = 545.0
                isMaximumInclusive = true
                id = Objects.hash(measurementType, unit)
            },
            TrackerMeasurementRecord().apply {
                measurementType = "ALCOHOL"
                unit = ""
                decimalPlaces = 0
                round = true
                initialValue = 0.0
                minimumValue = 0.0
                isMinimumInclusive = true
                maximumValue = 10.0
                isMaximumInclusive = true
                id = Objects.hash(measurementType, unit)
            },
            TrackerMeasurementRecord().apply {
                measurementType = "SMOKE"
                unit = ""
                decimalPlaces = 0
                round = true
                initialValue = 0.0
                minimumValue = 0.0
                isMinimumInclusive = true
                maximumValue = 100.0
                isMaximumInclusive = true
                id = Objects.hash(measurementType, unit)
            },
            TrackerMeasurementRecord().apply {
                measurementType = "STEPS"
                unit = ""
                decimalPlaces = 0
                round = true
                initialValue = 0.0
                minimumValue = 0.0
                isMinimumInclusive = true
                maximumValue = 150000.0
                isMaximumInclusive = true
                id = Objects.hash(measurementType, unit)
            },
            TrackerMeasurementRecord().apply {
                measurementType = "MEDICATION"
                unit = ""
                decimalPlaces = 0
                round = true
                initialValue = 0.0
                minimumValue = 0.0
                isMinimumInclusive = true
                maximumValue = 20.0
                isMaximumInclusive = true
                id = Objects.hash(measurementType, unit)
            })
    }

    /**
     * measurementType and unit are non-null with empty-string defaults, unlike the settings below.
     * Every preset overwrites them before computing id.
     */
    var measurementType: String = ""
    var unit: String = ""
    /**
     * These settings are nullable and start as null. Every preset fills all of them, but a record
     * made with the plain constructor and not filled in has none set, so any reader of these
     * fields must handle null.
     */
    var decimalPlaces: Int? = null
    var round: Boolean? = null
    /**
     * Stored as Double even where decimalPlaces is 0, so whole-number presets such as 150000 steps
     * and fractional ones such as 0.1 mmol/L share one column type.
     */
    var initialValue: Double? = null
    var minimumValue: Double? = null
    var maximumValue: Double? = null
    var isMinimumInclusive: Boolean? = null
    var isMaximumInclusive: Boolean? = null
    /**
     * The initializer runs during construction, while measurementType and unit still hold their
     * empty defaults. It therefore yields the same value for every new record and does not follow
     * later assignments. Id must be reassigned after both strings are set, as every preset does;
     * otherwise records left with the initializer's value share one primary key.
     */
    @PrimaryKey
    var id: Int = Objects.hash(measurementType, unit)
}
