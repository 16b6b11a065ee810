/*
 * Enum of measurement systems; Gson maps the JSON strings "metric" and "us" to these constants
 * through @SerializedName, matching each textValue.
 */
package com.syrira.phr.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

enum class CIBiometricsMeasurementSystem (val textValue: String) : Serializable {
    @SerializedName("metric")
    METRIC("metric"),
    @SerializedName("us")
    US("us")
}
