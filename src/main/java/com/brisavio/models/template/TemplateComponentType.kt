/*
 * Lists the componentType strings that TemplateComponent.isValid accepts and turns a raw string
 * into an entry.
 */
package com.brisavio.models.template

import kotlin.jvm.JvmStatic

enum class TemplateComponentType(val value: String) {
    ACTIONS("actions"),
    CALL_TO_ACTION("cta"),
    ICON("icon"),
    IMAGE("image"),
    MENU_ICONS("action_row"),
    TAG("tag"),
    TEXT("text"),
    VERTICAL_CONTAINER("vertical_container"),

    TEMPLATE("template"),
    BUBBLE_TAGS("bubble_tags"),
    FEEDBACK("feedback"),

    DETAIL_PAGE_CONTAINER("detail_page_container"),

    MCQ_FORM("form"),
    TEXT_BAR("textbar_group"),
    MCQ_FORM_INPUT("form_input"),
    SEPARATOR("separator"),
    LABEL_LIST_VIEW("label_value_list"),
    SELECTION_LIST_VIEW("selection_list"),
    UNDEFINED("undefined");

    companion object {
        @JvmStatic
        fun fromString(value: String): TemplateComponentType {
            // An unknown or wrongly cased string maps to UNDEFINED instead of throwing. This
            // differs from valueOf, which matches constant names.
            return values().find { it.value == value } ?: UNDEFINED
        }

        @JvmStatic
        fun containsValue(value: String): Boolean {
            // This matches on value, so "undefined" counts as present.
            return values().any { it.value == value }
        }
    }
}
