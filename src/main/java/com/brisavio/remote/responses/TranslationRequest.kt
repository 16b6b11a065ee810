/*
 * Wraps the keys to translate, and builds a password request from short rule names.
 */
package com.brisavio.remote.responses

data class TranslationRequest (val keys: List<String>) {

    companion object {
        fun prepareForPassword(originalKeys: List<String>): TranslationRequest {
            val mutableList = originalKeys.map {
                // A rule name "length" becomes "auth.password.rules.length".
                TranslationKey.AUTH_PASSWORD_RULES_TRANSLATION_PREFIX + it
            }.toMutableList()
            // Tooltip keys follow the rule keys, so an empty input still yields every tooltip key.
            mutableList.addAll(TranslationKey.AUTH_PASSWORD_TOOLTIP_LIST)
            return TranslationRequest(mutableList)
        }
    }
}
