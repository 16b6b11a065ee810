/*
 * One tooltip as fetched from the server; every field is nullable and defaults to null.
 */
package com.brisavio.remote.services

data class TooltipResponseItem (
    val tooltipId: String? = null,
    val elementId: String? = null,
    val body: String? = null,
    val elementType: String? = null
)
