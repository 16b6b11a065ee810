/*
 * Serializable numeric bound with a flag saying whether the value itself falls inside.
 */
package com.syrira.phr.models

import java.io.Serializable

class CIBiometricsMeasurementProfileBound(var value: Double,
                                          var inclusive: Boolean) : Serializable {
}
