/*
 * Exposes the optional "text" entry of a field's attribute map for read-only text fields.
 */
package com.syrira.realgreen.screen.auth.onboarding.field

class TextFieldAttributes(attributes: Map<String, String>) : GeneralFieldAttributes(attributes) {
    val text = attributes["text"]
}
