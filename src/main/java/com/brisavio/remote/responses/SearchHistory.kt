/*
 * Pairs one search suggestion with a string id, forming a single immutable history entry.
 */
package com.brisavio.remote.responses

data class SearchHistory(
    val item: Suggestions,
    val id: String
)
