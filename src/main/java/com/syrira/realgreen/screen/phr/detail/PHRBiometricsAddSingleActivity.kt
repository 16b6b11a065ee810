/*
 * Provides the single-value variant of the biometrics add screen, with one number picker and a
 * unit label. makeInstance fills the argument bundle. onCreateView nests the single-picker layout
 * in the shared layout, and initialize finds the picker and the label. setupMeasurement stores its
 * scale factor in decimalPrecision, and getMeasurementValue divides by that same factor, so a
 * value reads back in its original units.
 */
package com.syrira.realgreen.screen.phr.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import android.widget.TextView
import com.syrira.phr.models.CIBiometricsMeasurement
import com.syrira.realgreen.R
import com.syrira.realgreen.core.util.phr.PHRSectionMeta
import com.syrira.realgreen.tool.PHRBiometricsUtils
import kotlin.math.pow
import kotlin.math.roundToInt

class PHRBiometricsAddSingleActivity(dependentId: String? = null): PHRBiometricsAddActivity(dependentId) {

    companion object {

        @JvmStatic
        fun makeInstance(data: CIBiometricsMeasurement, dependentId: String? = null) =
            PHRBiometricsAddSingleActivity(dependentId).also {
                it.arguments = Bundle().apply {
                    putSerializable("extra_phr_section_meta", PHRSectionMeta.BIOMETRICS)
                    putSerializable("extra_phr_data", data)
                }
            }

    }

    //////////////////////////////////////////////////////////////////////////////////////////////

    private var decimalPrecision = 1.0

    private lateinit var singlePicker: NumberPicker
    private lateinit var singleUnit: TextView

    //////////////////////////////////////////////////////////////////////////////////////////////

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View
    {
        val root = inflater.inflate(R.layout.activity_phr_biometrics_add_single, container, false)

        inflater.inflate(R.layout.inline_phr_biometrics_single_picker, root.findViewById(R.id.picker_container))

        return root
    }

    override fun initialize() {

        super.initialize()

        singlePicker = view!!.findViewById(R.id.single_picker)
        singleUnit = view!!.findViewById(R.id.single_unit)
    }

    override fun setupMeasurement(code: String, codeSystem: String, name: String, unit: String, minValue: Double, maxValue: Double, iniValue: Double, decimalPlaces: Int) {

        // The picker works on integers, so values are scaled by 10^decimalPlaces
        decimalPrecision = 10.0.pow(decimalPlaces)

        // Example with decimalPlaces 1: min 30.0, max 45.5 and start 36.6 become picker values
        // 300, 455 and 366. roundToInt keeps a product that lands just off a whole number on the
        // intended integer.
        singlePicker.minValue = (decimalPrecision * minValue).roundToInt()
        singlePicker.maxValue = (decimalPrecision * maxValue).roundToInt()
        singlePicker.value = (decimalPrecision * iniValue).roundToInt()

        // The label shows the value scaled back, so picker value 366 is displayed as 36.6 with one
        // decimal place.
        singlePicker.setFormatter { value -> PHRBiometricsUtils.getStringWithNumberFormatting(value / decimalPrecision, decimalPlaces) }

        // Scrolling past the maximum continues from the minimum, and the reverse.
        singlePicker.wrapSelectorWheel = true
        // Blocking descendant focus keeps the picker's inner text field from taking focus, so
        // values are chosen by scrolling, not typed.
        singlePicker.descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS

        singleUnit.text = unit
    }

    /**
     * Dividing by the setup factor turns 366 back into 36.6. Before setupMeasurement runs, the
     * factor is 1.0 and the raw picker value is returned.
     */
    override fun getMeasurementValue(code: String, codeSystem: String) = singlePicker.value / decimalPrecision
}
