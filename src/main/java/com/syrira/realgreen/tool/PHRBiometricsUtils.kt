/*
 * Helps display and convert personal health biometrics. It picks the metric or US system from the
 * unit locale and maps unit strings to display forms. It converts values between unit pairs listed
 * in a small ratio table, in either direction. It formats numbers and imperial lengths, and looks
 * up a fixed catalogue of LOINC-coded measurements, some of which are derived from two other
 * measurements.
 */
package com.syrira.realgreen.tool

import androidx.annotation.StringRes

import com.syrira.phr.models.CIBiometricsMeasurementSystem
import com.syrira.phr.models.HPMedicationCode
import com.syrira.realgreen.R
import com.syrira.realgreen.core.util.localization.measurementunit.LocaleUtil
import com.syrira.realgreen.core.util.localization.measurementunit.UnitLocale

import kotlin.math.pow
import kotlin.math.truncate

object PHRBiometricsUtils {

    /**
     * Returns device's current local measurement system, based on settings or other device's configurations.
     * @see [CIBiometricsMeasurementSystem]
     */
    val localMeasurementSystem
        get() = if (LocaleUtil.getUnitLocale() === UnitLocale.METRIC) {
            CIBiometricsMeasurementSystem.METRIC
        } else {
            CIBiometricsMeasurementSystem.US
        }

    /**
     * Maps certain unit strings into values with more visual appearance:
     * `N/A` and null become an empty string, `kg/m2` becomes `kg/m²`.
     */
    fun mapUnitName(unit: String?) : String {
        return when (unit) {
            "N/A" -> ""
            "kg/m2" -> "kg/m\u00B2"
            else -> unit ?: ""
        }
    }

    /**
     * Converts a value between two known units using the predefined conversion ratios.
     * Returns the value unchanged if no conversion is known.
     */
    fun mapUnitVal(value: Double, sourceUnit: String, targetUnit: String) : Double {
        val sourceMeasurementUnit = getMeasurementUnitByConst(sourceUnit)
        val targetMeasurementUnit = getMeasurementUnitByConst(targetUnit)

        // An unrecognised or unknown unit string leaves the value unconverted rather than failing.
        if (sourceMeasurementUnit == null || targetMeasurementUnit == null) return value

        // A direct entry multiplies, so 70 kg to lb gives 70 × 2.20462262185 ≈ 154.32.
        measurementConversions.find { it.source == sourceMeasurementUnit && it.target == targetMeasurementUnit }?.let {
            return value * it.ratio
        }

        // Let's try to find this conversion ratio in reverse order

        measurementConversions.find { it.source == targetMeasurementUnit && it.target == sourceMeasurementUnit }?.let {
            // The reverse direction divides by the same ratio, so 27.56 in to cm gives 27.56 /
            // 0.3937007874 ≈ 70.0.
            return value / it.ratio
        }

        return value
    }

    /**
     * Finds the known measurement whose code and code system match the given ones, ignoring case.
     *
     * @see KnownMeasurement
     */
    fun findKnownMeasurementByCodeAndCodeSystem(code: String, codeSystem: String) : KnownMeasurement? {
        // The first match wins; if nothing matches, the result is null.
        return KnownMeasurement.values().firstOrNull {
          it.code.equals(code, true) && it.codeSystem.equals(codeSystem, true)
        }
    }

    private fun getMeasurementUnitByConst(value: String?) : MeasurementUnit? {
        return MeasurementUnit.values().find {
          it.constValue.equals(value, true)
        }
    }

    fun getStringWithNumberFormatting(value: Double, places: Int) : String {
        // String.format uses the default locale, so the decimal separator may be a comma, and 0
        // places prints no decimal point.
        return String.format("%.${places}f", value)
    }

    fun getStringWithUnit(value: Double, places: Int, unit: String): String {
        return getStringWithNumberFormatting(value, places) + " " + mapUnitName(unit)
    }

    fun getLengthStringInImperialFormatting(inches: Double, splitFeet: Boolean) : String {
        // The feet split uses the value rounded by rint, while the total in parentheses is rounded
        // by String.format. For example, 70.4 gives feet 5 and remainder 10, producing 5′ 10″
        // (70″).
        val lengthInInches = Math.rint(inches)
        val inchesString = getStringWithNumberFormatting(inches, 0) + "\u2033"
        if (!splitFeet) return inchesString
        val feet = truncate(lengthInInches / INCHES_PER_FOOT)
        val inchesPart = Math.rint(lengthInInches - (INCHES_PER_FOOT * feet))
        return getStringWithNumberFormatting(feet, 0) + "\u2032" + " " + getStringWithNumberFormatting(inchesPart, 0) + "\u2033" + " (" + inchesString + ")"
    }

    /**
     * The ratio turns a source value into a target value by multiplication.
     */
    class MeasurementConversion(
      val source: MeasurementUnit,
      val target: MeasurementUnit,
      val ratio: Double,
    )

    /**
     * Only these two pairs are known; the opposite directions are reached through the reverse
     * lookup in mapUnitVal.
     */
    private val measurementConversions = listOf(
      MeasurementConversion(MeasurementUnit.CENTIMETERS, MeasurementUnit.INCHES, 0.3937007874),
      MeasurementConversion(MeasurementUnit.KILOGRAMS, MeasurementUnit.POUNDS, 2.20462262185),
    )

    /**
     * constValue is matched against incoming unit strings ignoring case, so "KG" finds KILOGRAMS.
     */
    enum class MeasurementUnit(val constValue: String, @StringRes val labelResId: Int? = null) {
        PERCENTAGE("%", R.string.phr_measurement_unit_percentage),
        NOT_AVAILABLE("N/A", R.string.phr_measurement_unit_not_available),
        CENTIMETERS("cm", R.string.phr_measurement_unit_centimeters),
        INCHES("in", R.string.phr_measurement_unit_inches),
        KILOGRAMS("kg", R.string.phr_measurement_unit_kilograms),
        KILOGRAMS_PER_SQUARE_METER("kg/m2", R.string.phr_measurement_unit_kilograms_per_square_meter),
        POUNDS("lb", R.string.phr_measurement_unit_pounds),
        MILLIGRAMS_PER_DECILITRE("mg/dL", R.string.phr_measurement_unit_milligrams_per_decilitre),
        MILLIMETER_OF_MERCURY("mmHG", R.string.phr_measurement_unit_millimeter_of_mercury),
    }

    /**
     * inputDependencies lists the codes of the measurements a derived value needs. The two compute
     * arguments follow that list's order, and computeInUs falls back to computeInMetric when it is
     * not given.
     */
    enum class KnownMeasurement(
      val code: String,
      val inputDependencies: List<String>? = null,
      val computeInMetric: ((New: Double, ReferenceValue: Double) -> Double)? = null,
      val computeInUs: ((New: Double, ReferenceValue: Double) -> Double)? = computeInMetric
    ) {
        BODY_HEIGHT("8302-2"),
        BODY_WEIGHT("29463-7"),
        BODY_BMI(
          code = "39156-5",
          inputDependencies = listOf("29463-7", "8302-2"),
          computeInMetric = { weight: Double, height: Double -> weight / (height / 100.0).pow(2.0) },
          computeInUs = { weight: Double, height: Double -> weight * 703.0 / height.pow(2.0) }
        ),
        BODY_WAIST("8280-0"),
        GLUCOSE_FASTING("1558-6"),
        GLUCOSE_NON_FASTING("2345-7"),
        GLUCOSE_A1C("4548-4"),
        CHOLESTEROL_TOTAL("2093-3"),
        CHOLESTEROL_HDL("2085-9"),
        CHOLESTEROL_LDL("2089-1"),
        CHOLESTEROL_TRIGLYCERIDES("2571-8"),
        CHOLESTEROL_VLDL("13458-5"),
        CHOLESTEROL_TOTAL_HDL_RATIO(
          code = "9830-1",
          inputDependencies = listOf("2093-3", "2085-9"),
          computeInMetric = { total: Double, hdl: Double -> total / hdl },
        ),
        /**
         * Systolic and diastolic list each other as dependencies but have no compute function, so
         * they are paired rather than derived.
         */
        PRESSURE_SYSTOLIC(
          code = "8480-6",
          inputDependencies = listOf("8462-4"),
        ),
        PRESSURE_DIASTOLIC(
          code = "8462-4",
          inputDependencies = listOf("8480-6"),
        ),
        ;

        /**
         * Every entry shares this code system and name, which is why the lookup by code and code
         * system matches on the code alone.
         */
        val codeSystem: String = "2.16.840.1.113883.6.1"
        val codeSystemName: String = "loinc"
        val medicationCode = HPMedicationCode(code, "2.16.840.1.113883.6.1", "loinc", "", null)
    }

    private const val INCHES_PER_FOOT = 12.0
}
