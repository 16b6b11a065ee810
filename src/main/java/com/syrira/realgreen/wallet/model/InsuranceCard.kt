/*
 * Open mutable card record with a default for every property, letting subclasses build it with no
 * arguments.
 */
package com.syrira.realgreen.wallet.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

open class InsuranceCard(
    @SerializedName("_id")
    var mongoId: String = "",
    var owner: Owner = Owner(),
    var title: String = "",
    var type: String = "",
    var created: String = "",
    var updated: String = "",
    var files: List<SecureImage> = emptyList()
): Serializable
