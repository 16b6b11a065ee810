/*
 * Holds a bound value and whether the bound itself is included.
 */
package com.brisavio.models.tracker

data class LimitValue(
    val value: Double?,
    val inclusive: Boolean?
)
