/*
 * Builds the BMI entry screen by giving the derived-measurement base class a weight picker and a
 * height picker. initialize inflates both picker layouts into the base containers and caches the
 * views. The setup callbacks then set each picker's range and starting value, and firstValue and
 * secondValue read the pickers back. Once a height change settles, the menu is re-enabled and the
 * derived value and labels are refreshed. In the US system the height label uses imperial length
 * formatting.
 */
package com.syrira.realgreen.screen.phr.detail

import android.annotation.SuppressLint
import android.os.Bundle
import android.widget.NumberPicker
import android.widget.TextView
import com.syrira.phr.models.CIBiometricsMeasurement
import com.syrira.phr.models.CIBiometricsMeasurementSystem
import com.syrira.realgreen.R
import com.syrira.realgreen.core.util.phr.PHRSectionMeta
import com.syrira.realgreen.tool.PHRBiometricsUtils

class PHRBiometricsAddBMIActivity(dependentId: String? = null) : PHRBiometricsAddDerivedActivity(dependentId) {

    /**
     * BMI is derived from weight as the first value and height as the second; the base class reads
     * them through firstValue and secondValue.
     */
    override val derivedMeasurement: PHRBiometricsUtils.KnownMeasurement
        get() = PHRBiometricsUtils.KnownMeasurement.BODY_BMI
    override val firstMeasurement: PHRBiometricsUtils.KnownMeasurement
        get() = PHRBiometricsUtils.KnownMeasurement.BODY_WEIGHT
    override val secondMeasurement: PHRBiometricsUtils.KnownMeasurement
        get() = PHRBiometricsUtils.KnownMeasurement.BODY_HEIGHT

    /**
     * Assigned in initialize; touching these lateinit fields earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var firstPicker: NumberPicker
    private lateinit var firstUnitLabel: TextView

    private lateinit var heightPicker: PHRHeightPicker

    override val firstValue: Double get() {
        // NumberPicker holds an Int, so weight always reaches the base class as a whole number,
        // e.g. 72 becomes 72.0.
        return firstPicker.value.toDouble()
    }

    override val secondValue: Double get() {
        return heightPicker.currentValue.toDouble()
    }

    @SuppressLint("InflateParams")
    override fun initialize() {
        super.initialize()
        // Inflating with a non-null root attaches each layout to its container, which is why the
        // lookups below search the containers.
        layoutInflater.inflate(R.layout.inline_phr_biometrics_single_picker, firstContainer)
        layoutInflater.inflate(R.layout.inline_phr_biometrics_height_picker, secondContainer)

        firstPicker = firstContainer.findViewById(R.id.single_picker)
        firstUnitLabel = firstContainer.findViewById(R.id.single_unit)

        heightPicker = secondContainer.findViewById(R.id.height_picker)
    }

    override fun setupFirstMeasurement(name: String, unit: String, minValue: Double, maxValue: Double, iniValue: Double, decimalPlaces: Int) {
        // The name and decimalPlaces arguments are ignored for weight.
        setupNumberPicker(firstPicker, minValue, maxValue, iniValue)
        firstUnitLabel.text = unit
    }

    override fun setupSecondMeasurement(name: String, unit: String, minValue: Double, maxValue: Double, iniValue: Double, decimalPlaces: Int) {
        setupHeightPicker(heightPicker, minValue, maxValue, iniValue)
        heightPicker.apply {
            // Fires once the height value settles; the derived BMI is recomputed only at this
            // point.
            setOnValueChangedListener {
                enableMenu(true)
                updateDerivedValueAndLabels()
            }
            // Keeps the menu disabled while the height wheel is still moving, until the changed
            // listener re-enables it.
            setOnValueChangingListener {
                enableMenu(false)
            }
        }
    }

    override fun updateSecondLabelText() {

        // Only the US system takes the imperial height text; every other system falls back to the
        // base label.
        if (presenter.localMeasurementSystem == CIBiometricsMeasurementSystem.US) {
            secondValueLabel.text = (PHRBiometricsUtils.getLengthStringInImperialFormatting(secondValue, true))
        } else {
            super.updateSecondLabelText()
        }
    }

    companion object {
        @JvmStatic
        fun makeInstance(data: CIBiometricsMeasurement, dependentId: String? = null): PHRBiometricsAddBMIActivity {
            // dependentId travels through the constructor, not the arguments bundle, so it is not
            // stored with the arguments.
            val activity = PHRBiometricsAddBMIActivity(dependentId)
            val args = Bundle()
            args.putSerializable(EXTRA_PHR_SECTION_META, PHRSectionMeta.BIOMETRICS)
            args.putSerializable(EXTRA_PHR_DATA, data)
            activity.arguments = args

            return activity
        }
    }
}
