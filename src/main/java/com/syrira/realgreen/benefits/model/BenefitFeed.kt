/*
 * A single benefit feed entry read by Gson; the JSON content object maps to benefitItem.
 */
package com.syrira.realgreen.benefits.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class BenefitFeed(
    val id: String,
    val contentType: String,
    val contentId: String,
    val publishDate: String,
    @SerializedName("content")
    val benefitItem: BenefitItem

) : Serializable
