/*
 * Turns an input field's attribute map into typed settings: strings are read as they are, flags
 * become Booleans that default to false when absent, and the pattern is URL-decoded and then
 * compiled into a Regex.
 */
package com.syrira.realgreen.screen.auth.onboarding.field

import java.net.URLDecoder

class TextInputFieldAttributes(attributes: Map<String, String>) : GeneralFieldAttributes(attributes) {
    val placeholder = attributes["placeholder"]
    val label = attributes["label"]
    val autocorrect = getBoolean("autocorrect")
    val autocapitalize = getBoolean("autocapitalize")
    val autocomplete = getBoolean("autocomplete")
    val spellcheck = getBoolean("spellcheck")
    val secure = getBoolean("secure")
    val pattern = attributes["pattern"]?.let { pattern ->
        val unescapedPattern = URLDecoder.decode(pattern, "utf-8")
        Regex(unescapedPattern)
    }
    val patternDescription = attributes["patternDescription"]

    private fun getBoolean(name: String, default: Boolean = false): Boolean {
        // toBoolean gives true only for "true" ignoring case, so any other value that is present
        // yields false rather than the default.
        return this.attributes[name]?.toBoolean() ?: default
    }
}
