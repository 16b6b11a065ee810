package com.brisavio.remote.requests

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Describes a [InsuranceCard]
 */
open class InsuranceCard(
    @field:SerializedName("_id")
    var mongoId: String = "",
    var owner: Owner = Owner(),
    var title: String = "",
    var type: String = "",
    var created: String = "",
    var updated: String = "",
    var files: List<InsuranceCardImageFile> = emptyList()
) : Serializable
