/*
 * Serializable category page with header fields and the "elements" array as categories. categories
 * is a var, so the list can be replaced after parsing.
 */
package com.syrira.realgreen.realage.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class CategoryResponse(
        @SerializedName("title") val title: String,
        @SerializedName("header") val header: String,
        @SerializedName("text") val text: String,
        @SerializedName("image") val image: String,
        @SerializedName("elements") var categories: List<Category>
): Serializable
