/*
 * Holds optional previous and next pages, each with its own emptiness flag.
 */
package com.brisavio.models.items

data class Links(
        var prevPage: Page?,
        val prevPageIsEmpty: Boolean,
        var nextPage: Page?,
        val nextPageIsEmpty: Boolean
)
