/*
 * Immutable article record in which videoId is the only nullable field.
 */
package com.brisavio.models.detailedcontent

data class DetailedArticle(
    val articleUri: String,
    val body: String,
    val metaDescription: List<String>,
    val title: String,
    val type: String,
    val imageUrl: String,
    val authors: List<Author>,
    val id: String,
    val webUrl: String,
    val primaryTag: PrimaryTag,
    val videoId: String?
) {
    /**
     * Empty string when authors is empty or the first author's name is null.
     */
    val expert: String
        get() = authors.firstOrNull()?.name ?: ""

    /**
     * Empty string when metaDescription is empty.
     */
    val description: String
        get() = metaDescription.firstOrNull() ?: ""
}
