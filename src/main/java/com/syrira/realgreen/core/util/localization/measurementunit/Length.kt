/*
 * Holds a length as one centimetre value, converting metric, feet or inch input at construction
 * and converting back to any Length.Format on demand. Text output picks the metric or the imperial
 * format from a UnitLocale, which by default comes from LocaleUtil. Imperial results round to
 * whole inches before being split into feet. The MIN/MAX constants are public bounds for callers,
 * and the class itself never checks them.
 */
package com.syrira.realgreen.core.util.localization.measurementunit

import com.syrira.realgreen.core.util.localization.measurementunit.Length.Format.*

class Length(value: Double, sourceFormat: Format) : MeasurementUnit<Length.Format>() {

    // label is the unit text shown to users, and format is a String.format pattern: CM and METER
    // take the number then the label, while the imperial patterns take only whole numbers.
    enum class Format(val label: String, val format: String) : UnitFormat {
        CM("cm", "%.0f %s"),
        METER("m", "%.2f %s"),
        INCHES("Inches", "%d\""),
        FEET("Feet", "%d'"),
        FEET_AND_INCHES("Feet and inches", "%d' %d\"");

        override fun toLabel(): String {
            return label
        }
    }

    data class FeetAndInches(val feet: Int, val inches: Int)

    companion object {
        private const val CM_IN_METER = 100.0
        private const val FEET_TO_METER = 0.3048f

        private const val INCH_TO_CM = 2.54
        private const val INCHES_PER_FOOT = 12

        const val MIN_CM_VALUE = 6 * 10
        const val MAX_CM_VALUE = 271
        const val MIN_INCHES_VALUE = 0
        const val MAX_INCHES_VALUE = 11
        const val MIN_FEET_VALUE = 2
        const val MAX_FEET_VALUE = 8
    }

    private val cmMetricValue: Double

    // For example, feet 5.0 and inches 10.0 give 70 total inches, which are stored as about 177.8
    // cm and printed as 5' 10" in FEET_AND_INCHES.
    constructor(feet: Double, inches: Double) : this(feet * INCHES_PER_FOOT + inches, FEET_AND_INCHES)

    init {
        // INCHES and FEET_AND_INCHES sources both carry a total inch count
        cmMetricValue = when (sourceFormat) {
            CM -> value
            METER -> value.toCmFromMeter()
            // Feet pass as the whole-feet argument with zero extra inches, so 6.0 feet becomes
            // about 1.8288 m, or about 182.88 cm.
            FEET -> value.toMeterFromFeetAndInches(0.0).toCmFromMeter()
            INCHES, FEET_AND_INCHES -> 0.0.toMeterFromFeetAndInches(value).toCmFromMeter()
        }
    }

    fun toString(metricFormat: Format, imperialFormat: Format): String {
        return toString(metricFormat, imperialFormat, LocaleUtil.getUnitLocale())
    }

    override fun toString(metricFormat: Format, imperialFormat: Format, unitLocale: UnitLocale): String {
        return when (val chosenFormat = when (unitLocale) {
            UnitLocale.METRIC -> metricFormat
            UnitLocale.US, UnitLocale.UK -> imperialFormat
        }) {
            CM -> String.format(chosenFormat.format, cmMetricValue, chosenFormat.label)
            METER -> String.format(chosenFormat.format, cmMetricValue.toMeterFromCm(), chosenFormat.label)
            // Imperial outputs ignore the label and round to whole inches first, so 177.8 cm
            // prints as 70".
            INCHES -> cmMetricValue.toInchesStringFromCm()
            FEET -> cmMetricValue.toFeetStringFromCm()
            FEET_AND_INCHES -> cmMetricValue.toFeetInchesStringFromCm()
        }
    }

    override fun toValue(unitFormat: Format): Any {
        return when (unitFormat) {
            CM -> cmMetricValue
            METER -> cmMetricValue.toMeterFromCm()
            INCHES -> cmMetricValue.toInchesFromCm()
            FEET -> cmMetricValue.toFeetFromCm()
            FEET_AND_INCHES -> cmMetricValue.toFeetAndInchesFromCm()
        }
    }

    private fun Double.toFeetInchesStringFromCm(): String {
        return this.toFeetAndInchesFromCm().run { String.format(FEET_AND_INCHES.format, feet, inches) }
    }

    private fun Double.toInchesStringFromCm(): String {
        return this.cmToInches().run { String.format(INCHES.format, this) }
    }

    private fun Double.toFeetStringFromCm(): String {
        return String.format(FEET.format, this.toFeetFromCm())
    }

    private fun Double.toInchesFromCm(): Double {
        return Math.round(this / INCH_TO_CM).toDouble()
    }

    private fun Double.toFeetAndInchesFromCm(): FeetAndInches {
        return (this.cmToInches()).let {
            // Integer division and remainder on the rounded inch total split 70 inches into 5 feet
            // and 10 inches.
            FeetAndInches(it / INCHES_PER_FOOT, it % INCHES_PER_FOOT)
        }
    }

    private fun Double.toFeetFromCm(): Int {
        // This truncates rather than rounds: 70 inches gives 5, and the 10 left over are dropped.
        return this.cmToInches() / INCHES_PER_FOOT
    }

    private fun Double.cmToInches(): Int {
        return Math.round(this / INCH_TO_CM).toInt()
    }

    private fun Double.toCmFromMeter(): Double {
        return this * CM_IN_METER
    }

    private fun Double.toMeterFromCm(): Double {
        return this / CM_IN_METER
    }

    private fun Double.toMeterFromFeetAndInches(inches: Double): Double {
        // Total inches over 12 gives feet, and feet times 0.3048 gives metres.
        return (this * INCHES_PER_FOOT + inches) / INCHES_PER_FOOT.toFloat() * FEET_TO_METER
    }
}
