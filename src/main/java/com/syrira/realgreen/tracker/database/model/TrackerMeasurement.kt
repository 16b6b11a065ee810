/*
 * Holds one tracker measurement's unit, range and precision, and turns them into either a list of
 * values a user can pick or a range check. The limits, precision and rounding fields have private
 * setters, so inside this class only fromTrackerMeasurementRecord fills them; a bare instance
 * keeps both limits null, so its value lists are empty and every value counts as in range.
 * provideIntValues and provideDoubleValues walk from minimum to maximum by step, and isInRange
 * compares values after rounding both sides with the same settings.
 */
package com.syrira.realgreen.tracker.database.model

import android.content.Context
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import com.brisavio.utils.isWhole
import com.brisavio.utils.round
import com.syrira.realgreen.database.record.gdtracker.TrackerMeasurementRecord
import com.syrira.realgreen.tracker.R
import kotlin.math.pow

class TrackerMeasurement() {
    var measurementType: MeasurementType = MeasurementType.UNDEFINED
    var unit = ""
        private set
    var initialValue: Double? = null
        private set
    var decimalPlaces: Int = 0
        private set
    var minimumValue: Double? = null
        private set
    var maximumValue: Double? = null
        private set
    /**
     * This runs while decimalPlaces is still 0, so the default step is 1.0; the factory overwrites
     * it.
     */
    var step = 1 / 10.0.pow(this.decimalPlaces)
        private set
    var round = true
        private set

    /**
     * Because step is 10^-decimalPlaces, it is whole only when decimalPlaces is 0; with 1 place
     * the step is 0.1, so this returns false.
     */
    fun isInt() = step.isWhole()

    /**
     * Limits are truncated with toInt and the step becomes step.toInt(). Call this only when
     * isInt() is true: a step of 0.1 truncates to 0, and Kotlin's step rejects a non-positive
     * value. For example, limits 1.0 to 5.0 with step 1 give 1, 2, 3, 4, 5.
     */
    fun provideIntValues(): List<Int> {
        // These local copies let the mutable properties smart-cast to non-null below.
        val minimumValue = minimumValue
        val maximumValue = maximumValue
        return if (minimumValue == null || maximumValue == null) {
            emptyList()
        } else {
            (minimumValue.toInt()..maximumValue.toInt() step step.toInt()).toList()
        }
    }

    fun provideDoubleValues(): List<Double> {
        val minimumValue = minimumValue
        val maximumValue = maximumValue
        return if (minimumValue == null || maximumValue == null) {
            emptyList()
        } else {
            // The sequence stops at the first sum whose rounded value passes the rounded maximum.
            // Values are then rounded with the same settings, and distinct drops repeats that
            // rounding can create from floating-point sums.
            generateSequence(
                minimumValue.round(
                    decimalPlaces,
                    round
                )
            ) { i ->
                (i + step)
                    .takeIf { it.round(decimalPlaces, round) <= maximumValue.round(decimalPlaces, round)
                    }
            }.toList()
                .map { it.round(decimalPlaces, round) }
                .distinct()
        }
    }

    /**
     * A null limit counts as met. For example, with no minimum and a maximum of 10, the value 12
     * fails and -3 passes.
     */
    fun isInRange(value: Double): Boolean {
        val minimumInRange = minimumValue?.let {
            value.round(decimalPlaces, round) >= it.round(decimalPlaces, round)
        } ?: true
        val maximumInRange = maximumValue?.let {
            value.round(decimalPlaces, round) <= it.round(decimalPlaces, round)
        } ?: true

        return minimumInRange && maximumInRange
    }

    enum class SubmissionMeasurementType {
        ALCOHOL_DRINKS,
        BLOOD_GLUCOSE_FASTING,
        BLOOD_PRESSURE_SYSTOLIC,
        BLOOD_PRESSURE_DIASTOLIC,
        CHOLESTEROL_TOTAL,
        DIET_MEAL_TYPE,
        DIET_MEAL_QUANTITY,
        DIET_MEAL_QUALITY,
        FITNESS_LEVEL,
        RELATIONSHIP_LEVEL,
        SLEEP_BED_TIME,
        SLEEP_RISE_TIME,
        SLEEP_QUALITY,
        SLEEP_NO_SLEEP_FLAG_TO_SHOW,
        SMOKE_CIGARETTES,
        STEPS_COUNT,
        STRESS_LEVEL,
        WEIGHT,
        MEDICATION
    }

    enum class MeasurementType(@StringRes val stringResource: Int) {
        ALCOHOL(R.string.measurement_label_alcohol),
        FASTING_GLUCOSE(R.string.measurement_label_fasting_glucose),
        SYSTOLIC(R.string.measurement_label_systolic),
        DIASTOLIC(R.string.measurement_label_diastolic),
        TOTAL_CHOLESTEROL(R.string.measurement_label_total_cholesterol),
        WEIGHT(R.string.measurement_label_weight),
        SMOKE(R.string.measurement_label_smoke),
        STEPS(R.string.measurement_label_steps),
        RELATIONSHIP(R.string.measurement_label_relationship),
        UNDEFINED(R.string.measurement_label_undefined);


        companion object {
            /**
             * This returns the names of every type except UNDEFINED, in declaration order.
             */
            @JvmStatic
            fun toStringList() = values().filter { it != UNDEFINED }
                .map { it.name }
        }
    }

    companion object {
        fun fromTrackerMeasurementRecord(trackerMeasurementRecord: TrackerMeasurementRecord) =
            TrackerMeasurement().apply {
                unit = trackerMeasurementRecord.unit
                initialValue = trackerMeasurementRecord.initialValue

                // A stored name that matches no constant becomes UNDEFINED instead of throwing.
                measurementType = try {
                    MeasurementType.valueOf(trackerMeasurementRecord.measurementType)
                } catch (e: IllegalArgumentException) {
                    MeasurementType.UNDEFINED
                }

                // A missing precision means 0 places, so the step is 1.0; with 2 places it is
                // 0.01.
                val decimalPlacesNullSafe = trackerMeasurementRecord.decimalPlaces ?: 0
                val step = 1 / 10.0.pow(decimalPlacesNullSafe)
                this.step = step

                // Exclusive limits are moved inward by one step
                trackerMeasurementRecord.minimumValue?.let {
                    // A null inclusive flag is treated as exclusive. For example, an exclusive
                    // minimum of 0 with 1 decimal place becomes 0.1. A null limit leaves the
                    // property null.
                    minimumValue = if (trackerMeasurementRecord.isMinimumInclusive == true) it
                    else it + step
                }

                decimalPlaces = decimalPlacesNullSafe
                // A missing rounding flag defaults to true.
                round = trackerMeasurementRecord.round ?: true

                trackerMeasurementRecord.maximumValue?.let {
                    // For example, an exclusive maximum of 10 with 0 decimal places becomes 9.0.
                    maximumValue = if (trackerMeasurementRecord.isMaximumInclusive == true) it
                    else it - step
                }
            }

        fun provideCountingUnit(context: Context, @PluralsRes pluralRes: Int, itemValue: Int): String {
            // This passes no format arguments, so it only picks the plural form for itemValue and
            // does not fill any placeholders in the string.
            return context.resources.getQuantityString(pluralRes, itemValue)
        }
    }
}
