/*
 * Immutable wrapper around one market string, without MarketItem's preferred flag.
 */
package com.brisavio.models

data class PreferredMarket(
    val market: String
)
