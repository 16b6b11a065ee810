package com.syrira.phr.models

import com.google.gson.annotations.SerializedName

/**
 * The gender a biometrics range applies to, as the clinical-information service writes it.
 */
enum class CIBiometricsGender {
    @SerializedName("male")
    MALE,

    @SerializedName("female")
    FEMALE
}
