/*
 * Immutable tile data: title, subtitle, icon and cta, all non-null strings.
 */
package com.brisavio.models

data class DynamicHeroTileResponse(
    val cta: String,
    val icon: String,
    val subtitle: String,
    val title: String
)
