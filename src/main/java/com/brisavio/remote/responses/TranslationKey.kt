/*
 * Holds the password translation key prefixes and builds the tooltip key list that password
 * translation requests append.
 */
package com.brisavio.remote.responses

class TranslationKey {
    companion object {

        //shared translation keys for password fields
        const val AUTH_PASSWORD_RULES_TRANSLATION_PREFIX = "auth.password.rules."
        const val AUTH_PASSWORD_TOOLTIP_TRANSLATION_PREFIX = "auth.password.tooltip."

        //custom keys
        val AUTH_PASSWORD_TOOLTIP_LIST: List<String> = TooltipType.values().map {
            // One key per TooltipType value, in declaration order, with its title after the
            // tooltip prefix.
            AUTH_PASSWORD_TOOLTIP_TRANSLATION_PREFIX + it.title
        }
    }
}
