/*
 * Serializable settings for one measurement system: unit, decimal places, rounding flag, required
 * limits, optional named ranges and an optional initial value.
 */
package com.syrira.phr.models

import java.io.Serializable

/**
 * measurementSystem and limits must be given, while ranges and initialValue may be null, so
 * readers must handle their absence.
 */
class CIBiometricsMeasurementProfile(var measurementSystem: CIBiometricsMeasurementSystem,
                                     var unit: String?,
                                     var decimalPlaces: Int,
                                     var round: Boolean,
                                     var limits: CIBiometricsMeasurementProfileLimit,
                                     var ranges: List<CIBiometricsMeasurementProfileRange>?,
                                     var initialValue: Double?) : Serializable {
}
