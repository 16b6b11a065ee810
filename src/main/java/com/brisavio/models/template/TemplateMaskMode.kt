/*
 * Maps a mask mode string to an entry; any string other than exactly "happy-smile" yields
 * UNDEFINED.
 */
package com.brisavio.models.template

import kotlin.jvm.JvmStatic

enum class TemplateMaskMode(val value: String) {
    HAPPY_SMILE("happy-smile"),
    UNDEFINED("undefined");

    companion object {
        @JvmStatic
        fun fromString(value: String): TemplateMaskMode {
            return values().find { it.value == value } ?: UNDEFINED
        }
    }
}
