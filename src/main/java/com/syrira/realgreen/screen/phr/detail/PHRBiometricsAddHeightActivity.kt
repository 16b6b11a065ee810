/*
 * Provides the height-entry variant of the biometrics add screen. makeInstance puts the biometrics
 * section meta and the measurement into the argument bundle. onCreateView nests the height picker
 * layout inside the shared single-measurement layout, and initialize then finds the picker.
 * Because heightPicker is lateinit, setupMeasurement and getMeasurementValue throw if they run
 * before initialize has assigned it.
 */
package com.syrira.realgreen.screen.phr.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.syrira.phr.models.CIBiometricsMeasurement
import com.syrira.realgreen.R
import com.syrira.realgreen.core.util.phr.PHRSectionMeta

class PHRBiometricsAddHeightActivity(dependentId: String? = null): PHRBiometricsAddActivity(dependentId) {

    companion object {

        @JvmStatic
        fun makeInstance(data: CIBiometricsMeasurement, dependentId: String? = null) =
            PHRBiometricsAddHeightActivity(dependentId).also {
                it.arguments = Bundle().apply {
                    putSerializable("extra_phr_section_meta", PHRSectionMeta.BIOMETRICS)
                    putSerializable("extra_phr_data", data)
                }
            }

    }

    //////////////////////////////////////////////////////////////////////////////////////////////

    private lateinit var heightPicker: PHRHeightPicker

    //////////////////////////////////////////////////////////////////////////////////////////////

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View
    {
        val root = inflater.inflate(R.layout.activity_phr_biometrics_add_single, container, false)

        // Passing the container as root, with no attach flag, attaches the picker layout to it, so
        // the return value is not needed.
        inflater.inflate(R.layout.inline_phr_biometrics_height_picker, root.findViewById(R.id.picker_container))

        return root
    }

    override fun initialize() {

        super.initialize()

        // view!! throws if no view exists yet, so this relies on onCreateView having already
        // returned.
        heightPicker = view!!.findViewById(R.id.height_picker)
    }

    override fun setupMeasurement(code: String, codeSystem: String, name: String, unit: String, minValue: Double, maxValue: Double, iniValue: Double, decimalPlaces: Int) {

        setupHeightPicker(heightPicker, minValue, maxValue, iniValue)

        // The menu is turned off while the picker is scrolling and back on once it settles, so the
        // menu is only enabled when a value has been chosen.
        heightPicker.setOnValueChangedListener { enableMenu(true) }
        heightPicker.setOnValueChangingListener { enableMenu(false) }
    }

    override fun getMeasurementValue(code: String, codeSystem: String) = heightPicker.currentValue.toDouble()
}
