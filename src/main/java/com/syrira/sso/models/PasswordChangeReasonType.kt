/*
 * Pairs each reason with its server string. The lookup matches names exactly and case-sensitively,
 * returning null for null or unknown names.
 */
package com.syrira.sso.models

enum class PasswordChangeReasonType(val serverName: String) {
    TEMPORARY("Temporary"),
    EXPIRED("Expired"),
    INVALID_COMPLEXITY("InvalidComplexity"),
    ;

    companion object {
        fun getByServerNameOrNull(serverName: String?): PasswordChangeReasonType? =
            values().firstOrNull { it.serverName == serverName }
    }
}
