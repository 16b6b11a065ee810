/*
 * Immutable pairing of a market string with whether it is preferred.
 */
package com.brisavio.models

data class MarketItem(
    val isPreferred: Boolean,
    val market: String
)
