/*
 * Maps a widget type string to its enum constant, and null or unknown text falls back to
 * UNDEFINED.
 */
package com.brisavio.models.template

enum class McqInputWidgetType(val value: String) {
    MCQ("mcq"),
    NUMBER_INPUT("number"),
    TEXT_INPUT("text"),
    DATE_INPUT("date"),
    SELECTION_INPUT("select"),
    UNDEFINED("undefined");

    companion object {
        @JvmStatic
        fun fromString(value: String?): McqInputWidgetType {
            // The match is exact and case-sensitive.
            val result = values().find { it.value == value }

            return result ?: UNDEFINED
        }
    }
}
