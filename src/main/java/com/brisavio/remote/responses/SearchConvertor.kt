/*
 * Serializable search payload with totalHits kept as a String, plus provider info and BaseContent
 * results.
 */
package com.brisavio.remote.responses

import com.brisavio.models.content.BaseContent
import java.io.Serializable

data class SearchConvertor(
    val totalHits: String,
    val additionalInfo: AdditionalProviderInfo,
    val results: List<BaseContent>,
) : Serializable
