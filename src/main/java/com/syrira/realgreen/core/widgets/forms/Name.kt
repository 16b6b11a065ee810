/*
 * Holds a name and a last name as two plain strings.
 */
package com.syrira.realgreen.core.widgets.forms

data class Name (
    val name: String,
    val lastName: String
)
