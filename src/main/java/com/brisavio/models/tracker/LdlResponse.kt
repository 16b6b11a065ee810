/*
 * Holds an LDL reading as an optional unit string and numeric value.
 */
package com.brisavio.models.tracker

data class LdlResponse(
    val unit: String?,
    val value: Double?
)
