/*
 * Serializable named range with a severity level, minimum and maximum bounds, and an optional
 * applicability filter.
 */
package com.syrira.phr.models

import java.io.Serializable

/**
 * severity is read-only after construction, unlike every other property here.
 */
class CIBiometricsMeasurementProfileRange(var name: String,
                                          val severity: Int,
                                          var minimum: CIBiometricsMeasurementProfileBound,
                                          var maximum: CIBiometricsMeasurementProfileBound,
                                          var appliesTo: CIBiometricsMeasurementProfileRangeApply?): Serializable  {
}
