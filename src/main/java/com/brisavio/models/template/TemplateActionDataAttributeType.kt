/*
 * Maps an action data attribute string to its constant by exact, case-sensitive match, so
 * unmatched text such as "appback" gives UNDEFINED.
 */
package com.brisavio.models.template

enum class TemplateActionDataAttributeType(val value: String) {
    URL("url"),
    APPBACK("appBack"),
    EFFECT("effect"),
    REPEAT("repeat"),
    UNDEFINED("undefined");

    companion object {
        @JvmStatic
        fun fromString(value: String): TemplateActionDataAttributeType {
            val result = values().find { it.value == value }

            return result ?: UNDEFINED
        }
    }
}
