/*
 * Wraps a biometric result together with its measurement and a title. The section name and
 * description come from the measurement.
 */
package com.syrira.realgreen.presenter.phr.healthprofile

import com.syrira.phr.models.CIBiometricsMeasurement
import com.syrira.phr.models.HPBiometricResult
import com.syrira.phr.models.HPSection

class HPBiometricsSection(
        hpRecord: HPBiometricResult?,
        var ciMeasurement: CIBiometricsMeasurement?,
        var measurementTitle: String?
) : HPSection<HPBiometricResult>(hpRecord) {

    /**
     * Both getters throw if ciMeasurement is null.
     */
    override val name get() = ciMeasurement!!.code.name
    override val description get() = ciMeasurement!!.description
}
