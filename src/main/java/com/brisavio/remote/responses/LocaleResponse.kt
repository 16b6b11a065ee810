/*
 * Carries a single nullable locale string.
 */
package com.brisavio.remote.responses

data class LocaleResponse(
    val locale: String?,
)
