/*
 * Base screen for entering two biometric measurements and showing a third value computed from
 * them, with a range check on the result. initialize binds the shared views, builds one
 * non-cancelable picker dialog per input measurement and opens each one from its info row.
 * Subclasses fill firstContainer and secondContainer with pickers through setupNumberPicker.
 * setupMeasurement sends each measurement's name, unit, range and decimal places to the first,
 * second or derived slot by code and code system. When a picker stops scrolling,
 * updateDerivedValueAndLabels refreshes the input labels, recomputes the derived value with the US
 * or metric formula, checks it against its range and refreshes its label.
 */
package com.syrira.realgreen.screen.phr.detail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.NumberPicker
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.syrira.phr.models.CIBiometricsMeasurementSystem
import com.syrira.realgreen.R
import com.syrira.realgreen.tool.PHRBiometricsUtils
import com.syrira.realgreen.tool.PHRBiometricsUtils.KnownMeasurement
import kotlin.math.roundToInt

/**
 * Activity for biometrics input methods involving two measurements plus the derived measurement.
 * It encapsulates the shared behavior to display those widgets, the dialogs, etc
 */
abstract class PHRBiometricsAddDerivedActivity(dependentId: String? = null)
    : PHRBiometricsAddActivity(dependentId) {

    /**
     * Used for matching codes in setupMeasurement and getMeasurementValue; firstValue is read
     * again on every recompute and label update.
     */
    protected abstract val firstMeasurement: KnownMeasurement
    protected abstract val firstValue: Double

    protected abstract val secondMeasurement: KnownMeasurement
    protected abstract val secondValue: Double

    /**
     * Supplies the computeInUs and computeInMetric functions used by computeDerived; any code that
     * equals neither input measurement is handled as this one.
     */
    protected abstract val derivedMeasurement: KnownMeasurement

    private lateinit var derivedValueLabel: TextView
    protected lateinit var secondValueLabel: TextView
    private lateinit var firstValueLabel: TextView
    private lateinit var limitWarning: TextView
    private lateinit var calculationNote: TextView

    private var derivedUnit: String = ""
    /**
     * Filled by setupDerivedMeasurement; until then the range is 0.0 to 0.0, so any nonzero
     * derived value counts as out of range.
     */
    private var derivedMin: Double = 0.0
    private var derivedMax: Double = 0.0
    private var derivedValue: Double = 0.0
    private var derivedDecimalPlaces: Int = 0

    /**
     * Unit and precision for the first label, stored by setupMeasurement when the first
     * measurement arrives.
     */
    private var firstUnit: String = ""
    private var firstDecimalPlaces: Int = 0

    private var secondUnit: String = ""
    private var secondDecimalPlaces: Int = 0

    private lateinit var firstTitle: TextView

    private lateinit var secondTitle: TextView

    private lateinit var firstInfo: LinearLayout
    private lateinit var secondInfo: LinearLayout

    private lateinit var firstPickerDialog: AlertDialog
    private lateinit var secondPickerDialog: AlertDialog

    /**
     * The child views to use as containers for the first measurement picker.
     * To be read and populated on derived measurements
     */
    protected lateinit var firstContainer: ViewGroup

    /**
     * The child views to use as containers for the second measurement picker.
     * To be read and populated on derived measurements
     */
    protected lateinit var secondContainer: ViewGroup

    /**
     * The inflated layout must contain every id looked up in bindCommons.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.activity_phr_biometrics_add_derived, container, false)

    /**
     * Order matters: the click handlers and setupMeasurement use the views and dialogs created by
     * the two calls before them, and reading those lateinit fields earlier throws.
     */
    override fun initialize() {
        super.initialize()

        bindCommons()
        setupPickersDialogs()
        setupClickHandlers()
    }

    /**
     * Acquires references to the views found on the common part of the view of the activity
     */
    private fun bindCommons() {
        // Title and value are looked up inside each info row because both rows reuse the same
        // child ids.
        with(view!!) {
            derivedValueLabel = findViewById(R.id.item_value)
            limitWarning = findViewById(R.id.limit_warning)
            calculationNote = findViewById(R.id.calculation_note)

            firstInfo = findViewById(R.id.first_measurement_info)
            firstTitle = firstInfo.findViewById(R.id.title)
            firstValueLabel = firstInfo.findViewById(R.id.value)

            secondInfo = findViewById(R.id.second_measurement_info)
            secondTitle = secondInfo.findViewById(R.id.title)
            secondValueLabel = secondInfo.findViewById(R.id.value)
        }
    }

    /**
     * Inflated with no parent because the view is handed to a dialog; each call yields a separate
     * container.
     */
    private fun inflateDialogContainer(): ViewGroup =
        layoutInflater.inflate(R.layout.fragment_phr_biometrics_add_single_dialog, null)
                as ViewGroup

    /**
     * Not cancelable, so the dialog closes only through OK, and OK only dismisses it because the
     * picker scroll listener has already applied the value.
     */
    private fun createPickerDialogTemplate(customView: View): AlertDialog =
        MaterialAlertDialogBuilder(requireContext())
            .setCancelable(false)
            .setPositiveButton(R.string.btn_ok) { di, _ -> di.dismiss() }
            .setView(customView)
            .create()

    private fun setupPickersDialogs() {
        firstContainer = inflateDialogContainer()
        secondContainer = inflateDialogContainer()

        firstPickerDialog = createPickerDialogTemplate(firstContainer)
        secondPickerDialog = createPickerDialogTemplate(secondContainer)
    }

    private fun setupClickHandlers() {
        firstInfo.setOnClickListener { firstPickerDialog.show() }
        secondInfo.setOnClickListener { secondPickerDialog.show() }
    }

    override fun onReadyForInput() {
        super.onReadyForInput()

        // The note reads the titles, derivedMin and derivedMax, so setupMeasurement should already
        // have run for all three measurements; otherwise the limit text shows the 0.0 defaults.
        setupNoteText()

        updateDerivedValueAndLabels()
    }

    private fun setupNoteText() {
        // The item title fills both the first and the fourth placeholder of the description
        // string.
        val args = arrayOf<Any>(
            itemTitle.text,
            firstTitle.text,
            secondTitle.text,
            itemTitle.text
        )
        calculationNote.text = getString(R.string.phr_measurement_add_derived_description, *args)
        calculationNote.visibility = View.VISIBLE

        // Only the text is set here; checkDerivedLimits decides whether the warning is visible.
        limitWarning.text = getString(
            R.string.phr_measurement_add_derived_limit,
            PHRBiometricsUtils.getStringWithNumberFormatting(derivedMin, derivedDecimalPlaces),
            PHRBiometricsUtils.getStringWithNumberFormatting(derivedMax, derivedDecimalPlaces)
        )
    }

    override fun setupMeasurement(
        code: String,
        codeSystem: String,
        name: String,
        unit: String,
        minValue: Double,
        maxValue: Double,
        iniValue: Double,
        decimalPlaces: Int
    ) {
        // Anything that is not equal to the first or second measurement is configured as the
        // derived one.
        val measurement = PHRBiometricsUtils.findKnownMeasurementByCodeAndCodeSystem(code, codeSystem)

        if (measurement == firstMeasurement) {
            // Writes to the dialog and the title view, so initialize must have run first.
            firstPickerDialog.setTitle(name)
            firstTitle.text = name
            firstUnit = unit
            firstDecimalPlaces = decimalPlaces

            setupFirstMeasurement(name, unit, minValue, maxValue, iniValue, decimalPlaces)
        } else if (measurement == secondMeasurement) {
            secondPickerDialog.setTitle(name)
            secondTitle.text = name
            secondUnit = unit
            secondDecimalPlaces = decimalPlaces

            setupSecondMeasurement(name, unit, minValue, maxValue, iniValue, decimalPlaces)
        } else {
            setupDerivedMeasurement(name, unit, minValue, maxValue, iniValue, decimalPlaces)
        }
    }

    override fun getMeasurementValue(code: String, codeSystem: String): Double {
        val measurement = PHRBiometricsUtils.findKnownMeasurementByCodeAndCodeSystem(code, codeSystem)

        // Every other code returns the derived value, matching the routing in setupMeasurement.
        return when (measurement) {
            firstMeasurement -> firstValue
            secondMeasurement -> secondValue
            else -> derivedValue
        }
    }

    private fun computeDerived() {
        // Only the US system selects computeInUs; every other system uses the metric function,
        // which receives the first and second values in that order.
        val computeFunction = if (presenter.localMeasurementSystem == CIBiometricsMeasurementSystem.US) {
            derivedMeasurement.computeInUs
        } else {
            derivedMeasurement.computeInMetric
        }

        derivedValue = computeFunction!!(firstValue, secondValue)
    }

    /**
     * Checks whether the derived value is below/above the minimum/maximum
     * and sets the appropriate messages and disables menu actions as needed
     */
    private fun checkDerivedLimits() {
        // Both bounds are inclusive: with a range of 10 to 60, 60.0 is accepted and 60.1 is
        // flagged.
        var isOutOfRange = derivedValue < derivedMin || derivedValue > derivedMax

        // Menu actions are only available while the value is within range
        enableMenu(!isOutOfRange)

        limitWarning.visibility = if (isOutOfRange) View.VISIBLE else View.GONE

        // An out-of-range value turns the label the alert color; otherwise it uses type_high.
        derivedValueLabel.setTextColor(context!!
                .let {
                    ContextCompat.getColor(
                        it,
                        if (isOutOfRange) R.color.alert else R.color.type_high
                    )
                }
        )
    }

    /**
     * Called from onReadyForInput and each time a picker stops scrolling; the derived label is
     * updated last so it shows the value computeDerived just produced, and the limit check runs on
     * that same value.
     */
    protected fun updateDerivedValueAndLabels() {
        updateFirstLabelText()
        updateSecondLabelText()

        computeDerived()
        checkDerivedLimits()

        updateDerivedLabelText()
    }

    private fun updateLabelText(
        label: TextView,
        value: Double,
        unit: String,
        decimalPlaces: Int
    ) {
        // Formatting with the given decimal places and unit is left to PHRBiometricsUtils.
        label.text = PHRBiometricsUtils.getStringWithUnit(value, decimalPlaces, unit)
    }

    /**
     * Updates the derived measurement label
     */
    protected open fun updateDerivedLabelText() {
        updateLabelText(derivedValueLabel, derivedValue, derivedUnit, derivedDecimalPlaces)
    }

    /**
     * Updates the first measurement label
     */
    protected open fun updateFirstLabelText() {
        updateLabelText(firstValueLabel, firstValue, firstUnit, firstDecimalPlaces)
    }

    /**
     * Updates the second measurement label
     */
    protected open fun updateSecondLabelText() {
        updateLabelText(secondValueLabel, secondValue, secondUnit, secondDecimalPlaces)
    }

    // region Measurements setup
    protected abstract fun setupFirstMeasurement(
        name: String,
        unit: String,
        minValue: Double,
        maxValue: Double,
        iniValue: Double,
        decimalPlaces: Int
    )

    protected abstract fun setupSecondMeasurement(
        name: String,
        unit: String,
        minValue: Double,
        maxValue: Double,
        iniValue: Double,
        decimalPlaces: Int
    )

    private fun setupDerivedMeasurement(
        name: String,
        unit: String,
        minValue: Double,
        maxValue: Double,
        iniValue: Double,
        decimalPlaces: Int
    ) {
        derivedUnit = unit
        derivedMin = minValue
        derivedMax = maxValue
        // Seeds derivedValue with the initial value so the label shows something before the first
        // computeDerived, which then overwrites it.
        derivedValue = iniValue
        derivedDecimalPlaces = decimalPlaces

        updateDerivedLabelText()
    }

    /**
     * Configures the given number picker with the given parameters, setting it to allow wraparound
     * and updating the value labels whenever the scroll stops.
     */
    protected fun setupNumberPicker(
        picker: NumberPicker,
        minValue: Double,
        maxValue: Double,
        iniValue: Double
    ) {
        picker.run {
            // NumberPicker holds whole numbers, so the bounds and the start value are rounded; for
            // example 40.4 becomes 40 and 40.5 becomes 41.
            this.minValue = minValue.roundToInt()
            this.maxValue = maxValue.roundToInt()
            this.value = iniValue.roundToInt()
            // Wraparound lets the wheel move from maxValue straight to minValue and back.
            this.wrapSelectorWheel = true
            // Blocks focus on the picker's inner text field, so values are chosen by scrolling
            // rather than typing.
            this.descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS
            this.setOnScrollListener { _, scrollState ->
                if (scrollState == 0) {
                    updateDerivedValueAndLabels()
                }
            }
        }
    }
    // endregion Measurements setup
}
