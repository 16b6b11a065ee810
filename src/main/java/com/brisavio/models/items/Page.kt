/*
 * Describes one page link as a method and target href, both optional.
 */
package com.brisavio.models.items

data class Page(
    var method: String?,
    var href: String?
)
