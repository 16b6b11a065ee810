/*
 * Holds a single numeric value for a measurement looked up by type, checks it against that
 * measurement's range, and sets up the view's widget to match. setInitialValues must run first,
 * because until then measurement is null, initUi draws nothing and isInitialized is false.
 * updateValue replaces the value on every text change and then notifies the view, which can read
 * back provideValue and provideUnit.
 */
package com.syrira.realgreen.tracker.presentation.trackerms.add.numeric.inputview.presenter

import com.syrira.realgreen.tracker.database.model.TrackerMeasurement
import com.syrira.realgreen.tracker.presentation.base.repository.measurement.TrackerMeasurementRepository
import com.syrira.realgreen.tracker.presentation.trackerms.add.numeric.inputview.model.NumericViewType
import com.syrira.realgreen.tracker.presentation.trackerms.add.numeric.inputview.ui.NumericTrackerInputMvpView

class NumericTrackerInputPresenter(
    private val mvpView: NumericTrackerInputMvpView,
    private val trackerMeasurementRepository: TrackerMeasurementRepository
) {

    private var inputValue: Double? = null
    private var measurement: TrackerMeasurement? = null

    fun setInitialValues(trackerMeasurementType: TrackerMeasurement.MeasurementType, initialValue: Double?) {
        measurement = trackerMeasurementRepository.getMeasurementByType(trackerMeasurementType)
        // A null or out-of-range start value falls back to the measurement's own initial value. If
        // no measurement exists for the type, the value becomes null.
        inputValue =
            if (initialValue == null || measurement == null || !measurement!!.isInRange(initialValue)) measurement?.initialValue
            else initialValue
    }

    fun updateValue(newVal: String) {
        // Invalid text clears the value instead of keeping the last valid one, so "abc" or an
        // out-of-range number both give null.
        inputValue =
            if (newVal.toDoubleOrNull() == null || measurement == null || !measurement!!.isInRange(newVal.toDouble())) null
            else newVal.toDouble()
        mvpView.onValueUpdated()
    }

    /**
     * True only when a measurement was found and the current value is valid.
     */
    fun isInitialized(): Boolean =
        inputValue != null && measurement != null

    fun provideUnit(): String? {
        return measurement?.unit
    }

    fun provideValue(): Double? {
        return inputValue
    }

    fun initUi(viewType: NumericViewType) {
        when (viewType) {
            NumericViewType.PICKER -> initPicker()
            NumericViewType.TEXT -> initTextInputField()
            NumericViewType.DROPDOWN -> initDropDown()
        }
    }

    private fun initPicker() {
        measurement?.let {
            mvpView.initSpinner(
                provideValuesForSpinner(it),
                provideValueForSpinner(inputValue, it.isInt()),
                it.unit,
                it.measurementType.stringResource
            )
        }
    }

    private fun initTextInputField() {
        measurement?.let {
            // The minimum, maximum and current value are formatted the same way. Decimal entry is
            // enabled only for measurements that are not integers.
            mvpView.initTextInputField(
                provideValueForSpinner(it.minimumValue, it.isInt()),
                provideValueForSpinner(it.maximumValue, it.isInt()),
                provideValueForSpinner(inputValue, it.isInt()),
                !it.isInt(),//exact opposite
                it.unit,
                measurement!!.measurementType.stringResource
            )
        }
    }

    private fun initDropDown() {
        measurement?.let {
            mvpView.initDropDown(
                provideValuesForSpinner(it),
                provideValueForSpinner(inputValue, it.isInt()),
                it.unit,
                it.measurementType.stringResource
            )
        }
    }

    private fun provideValuesForSpinner(measurement: TrackerMeasurement): List<String> {
        // The measurement supplies the list of choices, taking its int list or its double list
        // depending on isInt.
        val values = if (measurement.isInt()) measurement.provideIntValues() else measurement.provideDoubleValues()
        return values.map {
            it.toString()
        }
    }

    /**
     * Integer measurements truncate through toInt, so 5.7 shows as "5", and a null value becomes
     * an empty string.
     */
    private fun provideValueForSpinner(doubleValue: Double?, isInt: Boolean): String {
        return doubleValue?.let {
            if (isInt) it.toInt().toString() else it.toString()
        } ?: ""
    }
}
