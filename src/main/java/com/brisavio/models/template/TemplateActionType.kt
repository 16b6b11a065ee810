/*
 * Lists the action kinds with their wire strings and parses text back into them, defaulting to
 * UNDEFINED.
 */
package com.brisavio.models.template

enum class TemplateActionType(val value: String) {
    ACKNOWLEDGEMENT("ack"),
    FEEDBACK("feedback"),
    LINK("link"),
    PIN("pin"),
    SHARE("share"),
    SHOW_DETAILS("show_details"),
    SUBMIT("submit"),
    TEMPLATE_REPLACE("template_replace"),
    REFRESH("refresh"),
    SHOW_MODAL("show_modal"),
    RUN_ANIMATION("run_animation"),
    UNDEFINED("undefined");

    companion object {
        @JvmStatic
        fun fromString(value: String): TemplateActionType {
            // "ack" gives ACKNOWLEDGEMENT, but "ACK" gives UNDEFINED, because the match is exact.
            val result = values().find { it.value == value }

            return result ?: UNDEFINED
        }
    }
}
