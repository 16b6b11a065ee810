/*
 * Serializable pair of minimum and maximum bounds, each with its own inclusive flag.
 */
package com.syrira.phr.models

import java.io.Serializable

class CIBiometricsMeasurementProfileLimit(var minimum: CIBiometricsMeasurementProfileBound,
                                          var maximum: CIBiometricsMeasurementProfileBound) : Serializable {
}
