/*
 * Contract for items with a title and a mutable selection flag.
 */
package com.brisavio.models

interface FilterSelectable {
    fun title(): String
    var isSelected: Boolean
}
