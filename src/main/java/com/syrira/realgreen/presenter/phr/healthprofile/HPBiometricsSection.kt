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
     * ciMeasurement must be set before the name or description is read, or these throw.
     */
    override fun getName() = ciMeasurement!!.code.name
    override fun getDescription() = ciMeasurement!!.description
}
