/*
 * Pairs two nullable counts; neither has a default, so both must be passed.
 */
package com.syrira.medication.model

data class Refill(
    var remaining: Int?,
    var total: Int?
)
