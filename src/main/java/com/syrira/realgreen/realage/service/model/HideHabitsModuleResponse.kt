/*
 * Gson maps the JSON success field onto the hasSucceeded flag.
 */
package com.syrira.realgreen.realage.service.model

import com.google.gson.annotations.SerializedName

data class HideHabitsModuleResponse(
    @SerializedName("success") val hasSucceeded: Boolean
)
