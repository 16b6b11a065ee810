/*
 * Holds one page of physician search results along with the total count and paging position.
 */
package com.syrira.phr.models

import com.brisavio.models.healthprovider.Physician

data class ProviderResponse(
    val totalCount: Int,
    val totalPages: Int,
    val currentPage: Int,
    val pageSize: Int,
    val items: List<Physician>
)
