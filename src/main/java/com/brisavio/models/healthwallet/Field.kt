/*
 * Holds one labelled, typed text value, and any of the three may be null.
 */
package com.brisavio.models.healthwallet

import java.io.Serializable

data class Field(
    val label: String?,
    val type: String?,
    val value: String?
): Serializable
