/*
 * Holds a read-only list of HappyPath values in the order given.
 */
package com.brisavio.models.happypath

data class HappyPathResponse(
    val nextHappyActions: List<HappyPath>
)
