/*
 * A page of benefit feed entries; Gson maps the JSON content array to benefiFeedHookList.
 */
package com.syrira.realgreen.benefits.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class BenefitFeedHook(
    val next: String,
    val prev: String,
    val prevIsEmpty: Boolean,
    @SerializedName("content")
    val benefiFeedHookList: List<BenefitFeed>

) : Serializable
