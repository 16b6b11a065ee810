/*
 * Serializable search suggestion record that keeps its type as a raw string.
 */
package com.brisavio.remote.responses

import com.brisavio.models.search.SearchType
import java.io.Serializable

data class Suggestions(
    val text: String,
    val summary: String,
    val docId: String,
    val type: String,
    val thumbnailUrl: String? = null,
    val additionalInfo: AdditionalInfo
): Serializable {
    /**
     * Converts the raw type string through SearchType.getSearchType on every call, without caching
     * the result.
     */
    fun type() = SearchType.getSearchType(type)
}
