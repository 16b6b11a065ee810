/*
 * Pairs display text with a regex that must match the entire candidate string.
 */
package com.syrira.realgreen.screen.auth.password.view.model

import java.util.regex.Pattern

data class PasswordRuleItem(val text: String, private val pattern: String) {
    fun isPassed(string: String) = Pattern.matches(pattern, string)
}
