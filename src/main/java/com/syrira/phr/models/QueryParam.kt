package com.syrira.phr.models

/**
 * A single clause of a provider matching query.
 */
data class QueryParam(
    val type: String = "match",
    val field: List<String> = listOf("providerField", "NPI"),
    val value: String?,
    val boost: String? = null,
    val matchType: String = "BOOLEAN",
    val operator: String = "SHOULD"
)
