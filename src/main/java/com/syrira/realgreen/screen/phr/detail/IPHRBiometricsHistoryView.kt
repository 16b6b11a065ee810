/*
 * List contract for biometrics history sections with five navigation targets, each opening a
 * different add screen for the given measurement.
 */
package com.syrira.realgreen.screen.phr.detail

import com.syrira.phr.models.CIBiometricsMeasurement
import com.syrira.realgreen.presenter.phr.healthprofile.HPBiometricsSection

interface IPHRBiometricsHistoryView : IPHRListView<HPBiometricsSection> {
    fun toBiometricsAddSingle(measurement: CIBiometricsMeasurement)

    fun toBiometricsAddHeight(measurement: CIBiometricsMeasurement)

    fun toBiometricsAddTotalHdlRatio(measurement: CIBiometricsMeasurement)

    fun toBiometricsAddBloodPressure(measurement: CIBiometricsMeasurement)

    fun toBiometricsAddBMI(measurement: CIBiometricsMeasurement)
}
