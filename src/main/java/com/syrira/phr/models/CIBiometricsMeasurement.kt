/*
 * Serializable measurement carrying a code, an optional description and a list of measurement
 * profiles.
 */
package com.syrira.phr.models

import java.io.Serializable

class CIBiometricsMeasurement(var code: HPMedicationCode,
                              var description: String?,
                              var measurementProfiles: List<CIBiometricsMeasurementProfile>) : Serializable {
}
