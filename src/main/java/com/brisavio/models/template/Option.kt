/*
 * An answer option keyed by a required id, with all other fields optional.
 */
package com.brisavio.models.template

data class Option(
    val id: String,
    val title: String?,
    val score: Double?,
    val selected: Boolean?,
    val label: String?,
    val value: String?
)
