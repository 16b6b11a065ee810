/*
 * Allergy severity levels from mild to fatal; Gson maps each one to its SerializedName text, for
 * example LIFE_THREATENING to Life-threatening.
 */
package com.syrira.phr.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

enum class HPAllergySeverity : Serializable {
    @SerializedName("Mild")
    MILD,
    @SerializedName("Moderate")
    MODERATE,
    @SerializedName("Severe")
    SEVERE,
    @SerializedName("Life-threatening")
    LIFE_THREATENING,
    @SerializedName("Fatal")
    FATAL
}
