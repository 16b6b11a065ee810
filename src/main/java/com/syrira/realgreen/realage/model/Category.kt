/*
 * Serializable category mapped by Gson names. The JSON key "cta" fills the property inc, and
 * rating feeds the image choice in SelectCategoryItemHolder.
 */
package com.syrira.realgreen.realage.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Category(
        @SerializedName("id") val id: String,
        @SerializedName("title") val title: String,
        @SerializedName("rating") val rating: Int,
        @SerializedName("subtitle") val subtitle: String,
        @SerializedName("text") val text: String,
        @SerializedName("cta") val inc: ActionText
        ): Serializable
