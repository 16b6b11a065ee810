/*
 * The content of a benefit entry; Gson reads its fields from the uppercase TARGET_URL, IMAGE_URL
 * and TITLE_TEXT keys.
 */
package com.syrira.realgreen.benefits.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class BenefitItem(
    @SerializedName("TARGET_URL")
    val targetUrl: String,
    @SerializedName("IMAGE_URL")
    val imageUrl: String,
    @SerializedName("TITLE_TEXT")
    val title: String,
) : Serializable
