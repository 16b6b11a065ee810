/*
 * Contract through which the numeric input presenter configures one of three input controls
 * (spinner, text field or dropdown) and reports value changes.
 */
package com.syrira.realgreen.tracker.presentation.trackerms.add.numeric.inputview.ui

interface NumericTrackerInputMvpView {
    fun initSpinner(
        values: List<String>,
        defaultValue: String,
        unit: String,
        trackerMeasurementTypeStringResource: Int
    )

    fun initTextInputField(
        minimumValue: String,
        maximumValue: String,
        defaultValue: String,
        isDecimalAllowed: Boolean,
        unit: String,
        trackerMeasurementTypeStringResource: Int
    )

    fun initDropDown(
        values: List<String>,
        defaultValue: String,
        unit: String,
        trackerMeasurementTypeStringResource: Int
    )

    /**
     * Implemented by the view to pass the change on to its OnValueUpdatedListener.
     */
    fun onValueUpdated()
}
