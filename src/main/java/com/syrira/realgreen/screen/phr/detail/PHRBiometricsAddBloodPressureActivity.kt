/*
 * Builds the blood-pressure entry screen by inflating a two-picker block into the picker container
 * of the single-measurement layout. The base class drives it once per measurement through
 * setupMeasurement and getMeasurementValue, passing a code and code system. getPicker maps that
 * pair to the systolic or diastolic picker. All values are whole numbers, and the title is always
 * the blood-pressure string.
 */
package com.syrira.realgreen.screen.phr.detail

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import com.syrira.phr.models.CIBiometricsMeasurement
import com.syrira.realgreen.R
import com.syrira.realgreen.core.util.phr.PHRSectionMeta
import com.syrira.realgreen.tool.PHRBiometricsUtils
import kotlin.math.roundToInt

@SuppressLint("InflateParams")
class PHRBiometricsAddBloodPressureActivity(dependentId: String? = null) : PHRBiometricsAddActivity(dependentId) {

    private lateinit var systolicPicker: NumberPicker
    private lateinit var diastolicPicker: NumberPicker

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.activity_phr_biometrics_add_single, container, false).apply {
            // With a root given, the picker block is attached inside picker_container.
            inflater.inflate(
                    R.layout.inline_phr_biometrics_blood_pressure_picker,
                    findViewById(R.id.picker_container) as ViewGroup
            )
        }
    }

    override fun initialize() {
        super.initialize()
        // view!! throws if initialize runs before onCreateView has produced the view.
        systolicPicker = view!!.findViewById(R.id.systolic_picker)
        diastolicPicker = view!!.findViewById(R.id.diastolic_picker)
    }

    override fun setMeasurementTitle(title: String) {
        // The passed title is ignored.
        itemTitle.setText(R.string.phr_measurement_category_blood_pressure)
    }

    private fun getPicker(code: String, codeSystem: String): NumberPicker? {
        // Any other known measurement, or none, yields null.
        when (PHRBiometricsUtils.findKnownMeasurementByCodeAndCodeSystem(code, codeSystem)) {
            PHRBiometricsUtils.KnownMeasurement.PRESSURE_SYSTOLIC -> return systolicPicker
            PHRBiometricsUtils.KnownMeasurement.PRESSURE_DIASTOLIC -> return diastolicPicker
            else -> {}
        }
        return null
    }

    override fun setupMeasurement(code: String, codeSystem: String, name: String, unit: String, minValue: Double, maxValue: Double, iniValue: Double, decimalPlaces: Int) {
        // The !! throws for a code that is neither systolic nor diastolic.
        getPicker(code, codeSystem)!!.apply {
            // roundToInt rounds ties upward, e.g. 89.5 gives 90 and 60.4 gives 60; decimalPlaces
            // is ignored.
            this.minValue = minValue.roundToInt()
            this.maxValue = maxValue.roundToInt()

            value = (iniValue.roundToInt())
            wrapSelectorWheel = true
            // Blocks focus on the picker's inner text field, so values are chosen by scrolling
            // rather than typing.
            descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS
        }
    }

    override fun getMeasurementValue(code: String, codeSystem: String): Double {
        // The Int picker value becomes a whole Double, e.g. 120 gives 120.0.
        return getPicker(code, codeSystem)!!.value.toDouble()
    }

    companion object {
        @JvmStatic
        fun makeInstance(data: CIBiometricsMeasurement, dependentId: String? = null): PHRBiometricsAddBloodPressureActivity {
            val activity = PHRBiometricsAddBloodPressureActivity(dependentId)
            val args = Bundle()
            args.putSerializable(EXTRA_PHR_SECTION_META, PHRSectionMeta.BIOMETRICS)
            args.putSerializable(EXTRA_PHR_DATA, data)
            activity.arguments = args

            return activity
        }
    }
}
