/*
 * Renders items as their strings joined by commas, dropping null items. fromList returns null when
 * that text is empty, as for a null or empty list or one holding only nulls.
 */
package com.brisavio.remote

class CommaSeparatedList (private var items: List<Any?>?=null) {
    companion object {
        fun fromList(items: List<Any?>?) : CommaSeparatedList? {
            return CommaSeparatedList(items).let {
                if(it.toString().isEmpty()) null else it
            }
        }
    }

    override fun toString(): String {
        return StringBuilder().apply {
            items?.mapNotNull {
                it?.toString()
            }?.joinToString(",")?.also {
                append(it)
            } ?: append("")
        }.toString()
    }
}
