/*
 * Tooltip kinds, each carrying one fixed title string.
 */
package com.brisavio.remote.responses

enum class TooltipType(val title: String) {
    CREATE("create-account"),
    UPDATE("updates")
}
