/*
 * Serializable grouping of biometric measurements under a single code.
 */
package com.syrira.phr.models

import java.io.Serializable

class CIBiometricsCategory(var code: HPMedicationCode,
                            var measurements: List<CIBiometricsMeasurement>) : Serializable {
}
