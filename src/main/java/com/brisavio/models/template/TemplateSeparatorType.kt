/*
 * Maps a separator type string to an entry; unknown input defaults to AUTO, since there is no
 * undefined entry.
 */
package com.brisavio.models.template

import kotlin.jvm.JvmStatic

enum class TemplateSeparatorType(val value: String) {
    AUTO("auto"),
    NONE("none");

    companion object {
        @JvmStatic
        fun fromString(value: String): TemplateSeparatorType {
            return values().find { it.value == value } ?: AUTO
        }
    }
}
