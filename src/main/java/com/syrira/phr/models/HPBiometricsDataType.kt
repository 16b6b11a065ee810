/*
 * Biometric value types; only DOUBLE exists, and Gson writes it as Double.
 */
package com.syrira.phr.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

enum class HPBiometricsDataType : Serializable {
    @SerializedName("Double")
    DOUBLE
}
