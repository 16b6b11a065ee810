/*
 * Contract for a biometrics entry screen: it picks and shows a date and configures each
 * measurement input with bounds, an initial value and decimal places.
 */
package com.syrira.realgreen.screen.phr.detail

import com.syrira.realgreen.core.base.phr.IPHRSectionView

interface IPHRBiometricsAddView : IPHRSectionView {
    fun showDatePicker(year: Int, monthOfYear: Int, dayOfMonth: Int)
    fun updateDate(year: Int, monthOfYear: Int, dayOfMonth: Int)
    fun setupMeasurement(code: String, codeSystem: String, name: String, unit: String, minValue: Double, maxValue: Double, iniValue: Double, decimalPlaces: Int)
    fun setupAddMenu()
    /**
     * Reads back a value by the same code and codeSystem pair that was given to setupMeasurement.
     */
    fun getMeasurementValue(code: String, codeSystem: String): Double
    fun setMeasurementTitle(title: String)
    fun onReadyForInput()
    fun showItemWasAddedMessage()
}
