/*
 * Holds burned kcal as an optional unit string and numeric value.
 */
package com.brisavio.models.tracker

data class KcalBurnedResponse(
    val unit: String?,
    val value: Double?
)
