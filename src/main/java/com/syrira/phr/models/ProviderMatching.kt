/*
 * Request parameters for a paged provider search.
 */
package com.syrira.phr.models

/**
 * The three augmented and filter lists default to empty, but queryParameterList must always be
 * supplied.
 */
data class ProviderMatching (
    val page: Int,
    val size: Int,
    val augmentedFilterParameterList: List<String> = emptyList(),
    val filterParameterList: List<String> = emptyList(),
    val augmentedQueryParameterList: List<String> = emptyList(),
    val queryParameterList: List<QueryParam>
)
