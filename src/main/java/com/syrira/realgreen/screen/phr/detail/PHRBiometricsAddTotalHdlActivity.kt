/*
 * Provides the variant of the biometrics add screen for the ratio of total cholesterol to HDL,
 * entered with two pickers. The three KnownMeasurement overrides name the derived measurement and
 * its two inputs for the base class. initialize inflates a copy of the single-picker layout into
 * firstContainer and another into secondContainer. setupFirstMeasurement and
 * setupSecondMeasurement then configure each picker and its unit label, and firstValue and
 * secondValue expose the current picker positions as Doubles.
 */
package com.syrira.realgreen.screen.phr.detail

import android.os.Bundle
import android.widget.NumberPicker
import android.widget.TextView
import com.syrira.phr.models.CIBiometricsMeasurement
import com.syrira.realgreen.R
import com.syrira.realgreen.core.util.phr.PHRSectionMeta
import com.syrira.realgreen.tool.PHRBiometricsUtils

class PHRBiometricsAddTotalHdlActivity(dependentId: String? = null): PHRBiometricsAddDerivedActivity(dependentId) {

    companion object {

        @JvmStatic
        fun makeInstance(data: CIBiometricsMeasurement, dependentId: String? = null) =
            PHRBiometricsAddTotalHdlActivity(dependentId).also {
                it.arguments = Bundle().apply {
                    putSerializable("extra_phr_section_meta", PHRSectionMeta.BIOMETRICS)
                    putSerializable("extra_phr_data", data)
                }
            }

    }

    //////////////////////////////////////////////////////////////////////////////////////////////

    override val derivedMeasurement = PHRBiometricsUtils.KnownMeasurement.CHOLESTEROL_TOTAL_HDL_RATIO
    /**
     * The first input pairs with firstPicker and firstValue, and the second with secondPicker and
     * secondValue, in the order total then HDL.
     */
    override val firstMeasurement = PHRBiometricsUtils.KnownMeasurement.CHOLESTEROL_TOTAL
    override val secondMeasurement = PHRBiometricsUtils.KnownMeasurement.CHOLESTEROL_HDL

    //////////////////////////////////////////////////////////////////////////////////////////////

    private lateinit var firstPicker: NumberPicker
    private lateinit var firstUnitLabel: TextView

    private lateinit var secondPicker: NumberPicker
    private lateinit var secondUnitLabel: TextView

    //////////////////////////////////////////////////////////////////////////////////////////////

    override val firstValue get() = firstPicker.value.toDouble()
    /**
     * Like firstValue, this converts the picker's integer position to Double, with no division
     * applied here.
     */
    override val secondValue get() = secondPicker.value.toDouble()

    //////////////////////////////////////////////////////////////////////////////////////////////

    override fun initialize() {

        super.initialize()

        // Both containers receive the same layout, so each one holds views with identical ids.
        layoutInflater.inflate(R.layout.inline_phr_biometrics_single_picker, firstContainer)
        layoutInflater.inflate(R.layout.inline_phr_biometrics_single_picker, secondContainer)

        // Each lookup is limited to its own container, because a search from the root view would
        // find only one of the two duplicated ids.
        firstPicker = firstContainer.findViewById(R.id.single_picker)
        firstUnitLabel = firstContainer.findViewById(R.id.single_unit)

        secondPicker = secondContainer.findViewById(R.id.single_picker)
        secondUnitLabel = secondContainer.findViewById(R.id.single_unit)
    }

    override fun setupFirstMeasurement(name: String, unit: String, minValue: Double, maxValue: Double, iniValue: Double, decimalPlaces: Int) {

        // setupNumberPicker applies the range and start value, and only the unit label is set
        // here.
        setupNumberPicker(firstPicker, minValue, maxValue, iniValue)

        firstUnitLabel.text = unit
    }

    override fun setupSecondMeasurement(name: String, unit: String, minValue: Double, maxValue: Double, iniValue: Double, decimalPlaces: Int) {

        setupNumberPicker(secondPicker, minValue, maxValue, iniValue)

        secondUnitLabel.text = unit
    }
}
