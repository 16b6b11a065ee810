package com.brisavio.models

/**
 * A plain filter option: its text, and whether the user selected it.
 */
data class DefaultFilterOptions(
    val name: String,
    override var isSelected: Boolean = false
) : FilterSelectable {
    override fun title(): String = name
}
