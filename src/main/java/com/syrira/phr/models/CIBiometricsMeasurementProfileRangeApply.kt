/*
 * Serializable applicability filter holding an optional gender; null is allowed.
 */
package com.syrira.phr.models

import java.io.Serializable

class CIBiometricsMeasurementProfileRangeApply(var gender : CIBiometricsGender?) : Serializable {
}
